/*
 * Binds the options sheet of an album, artist or playlist: bind finds the thumbnail, the two title
 * lines and six option rows by id, and inflate builds the layout first and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** The options sheet of an album, an artist or a playlist (bottom_sheet_more_artist). */
public final class ArtistSheetBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView imgThumb;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final LinearLayout layoutPlayNext;
    public final LinearLayout layoutPlayLater;
    public final LinearLayout layoutOption;
    public final LinearLayout layoutRename;
    public final LinearLayout layoutMoreOption;
    public final LinearLayout layoutDelete;

    /**
     * Public, so the binding can also be built from views already in hand, with no lookups.
     */
    public ArtistSheetBinding(LinearLayout root, ImageView imgThumb, TextView tvTitle, TextView tvSubtitle, LinearLayout layoutPlayNext, LinearLayout layoutPlayLater, LinearLayout layoutOption, LinearLayout layoutRename, LinearLayout layoutMoreOption, LinearLayout layoutDelete) {
        this.root = root;
        this.imgThumb = imgThumb;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.layoutPlayNext = layoutPlayNext;
        this.layoutPlayLater = layoutPlayLater;
        this.layoutOption = layoutOption;
        this.layoutRename = layoutRename;
        this.layoutMoreOption = layoutMoreOption;
        this.layoutDelete = layoutDelete;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ArtistSheetBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the sheet that shows it supplies the container.
        return bind(inflater.inflate(R.layout.bottom_sheet_more_artist, null, false));
    }

    /** Binds an inflated bottom_sheet_more_artist; a view the layout lacks is left null. */
    public static ArtistSheetBinding bind(View view) {
        // Several fields take ids with other names. imgThumb uses image_avatar, tvSubtitle uses
        // text_sub, layoutPlayNext uses layout_play and layoutPlayLater uses
        // layout_add_to_playing_queue. layoutOption uses layout_add_playlist, layoutMoreOption
        // uses layout_share and layoutDelete uses layout_delete_from_device. A row that is not a
        // LinearLayout throws ClassCastException.
        return new ArtistSheetBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.image_avatar),
                (TextView) view.findViewById(R.id.text_title),
                (TextView) view.findViewById(R.id.text_sub),
                (LinearLayout) view.findViewById(R.id.layout_play),
                (LinearLayout) view.findViewById(R.id.layout_add_to_playing_queue),
                (LinearLayout) view.findViewById(R.id.layout_add_playlist),
                (LinearLayout) view.findViewById(R.id.layout_rename),
                (LinearLayout) view.findViewById(R.id.layout_share),
                (LinearLayout) view.findViewById(R.id.layout_delete_from_device));
    }
}
