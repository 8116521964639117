/*
 * Checks that a mini player view contains its six expected children and wraps that view as a
 * binding. Only the root and a variant number are stored. The children are checked for presence,
 * but their references are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.ViewUtils;

public final class MiniPlayerBinding implements ViewBinding {

    public final int variant;
    public final ViewGroup root;

    public MiniPlayerBinding(ViewGroup root, int variant) {
        this.variant = variant;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MiniPlayerBinding bind(View view) {
        // id tracks the child under test so the throw below can name the first missing one. The
        // checks run in this order: play/pause, playlist, song avatar, player layout, artist, song
        // title.
        int id = R.id.image_play_pause;
        if ((ImageView) ViewUtils.findChildViewById(id, view) != null) {
            id = R.id.image_playlist;
            if ((ImageView) ViewUtils.findChildViewById(id, view) != null) {
                id = R.id.image_song_avt;
                if ((RoundedImageView) ViewUtils.findChildViewById(id, view) != null) {
                    id = R.id.layout_mini_player;
                    if ((LinearLayout) ViewUtils.findChildViewById(id, view) != null) {
                        id = R.id.text_artist;
                        if ((TextView) ViewUtils.findChildViewById(id, view) != null) {
                            id = R.id.text_song_title;
                            if ((TextView) ViewUtils.findChildViewById(id, view) != null) {
                                // The cast requires the passed view itself to be a LinearLayout,
                                // though the field is typed ViewGroup; this path always sets
                                // variant 1.
                                return new MiniPlayerBinding((LinearLayout) view, 1);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
