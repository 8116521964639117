/*
 * Holds the views of a song's details sheet: a close control, a header title and subtitle, and
 * seven value texts. The values are title, artist, album, genre, date added, size and file path.
 * inflate creates bottom_sheet_song_detail without a parent, and bind casts the root to
 * LinearLayout and finds each view by id. Nothing here sets any text; the caller fills them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** The song details sheet (bottom_sheet_song_detail). */
public final class SongInfoBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Typed as plain View, so the cast in bind cannot fail whatever kind of widget image_close is.
     */
    public final View buttonClose;
    /**
     * Read from text_header; the sub-header comes from text_sub_title.
     */
    public final TextView textHeaderTitle;
    public final TextView textHeaderSubtitle;
    public final TextView textTitle;
    public final TextView textArtist;
    public final TextView textAlbum;
    public final TextView textGenre;
    /**
     * Read from text_date; the size and path come from text_size and text_file_path.
     */
    public final TextView textDateAdded;
    public final TextView textSize;
    public final TextView textPath;

    public SongInfoBinding(LinearLayout root, View buttonClose, TextView textHeaderTitle, TextView textHeaderSubtitle, TextView textTitle, TextView textArtist, TextView textAlbum, TextView textGenre, TextView textDateAdded, TextView textSize, TextView textPath) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.textHeaderTitle = textHeaderTitle;
        this.textHeaderSubtitle = textHeaderSubtitle;
        this.textTitle = textTitle;
        this.textArtist = textArtist;
        this.textAlbum = textAlbum;
        this.textGenre = textGenre;
        this.textDateAdded = textDateAdded;
        this.textSize = textSize;
        this.textPath = textPath;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SongInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.bottom_sheet_song_detail, null, false));
    }

    /** Binds an inflated bottom_sheet_song_detail; a view the layout lacks is left null. */
    public static SongInfoBinding bind(View view) {
        // Arguments follow the constructor: close, the two header texts, then the seven values.
        // All nine TextViews share one type, so swapping two ids compiles but shows values in the
        // wrong rows.
        return new SongInfoBinding((LinearLayout) view,
                (View) view.findViewById(R.id.image_close),
                (TextView) view.findViewById(R.id.text_header),
                (TextView) view.findViewById(R.id.text_sub_title),
                (TextView) view.findViewById(R.id.text_title),
                (TextView) view.findViewById(R.id.text_artist),
                (TextView) view.findViewById(R.id.text_album),
                (TextView) view.findViewById(R.id.text_genre),
                (TextView) view.findViewById(R.id.text_date),
                (TextView) view.findViewById(R.id.text_size),
                (TextView) view.findViewById(R.id.text_file_path));
    }
}
