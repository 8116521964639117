/*
 * Builds bindings for two list row layouts, a playlist row and a row of the playing queue, behind
 * one shared set of fields. Each inflate method inflates its layout against the parent without
 * attaching it. It then checks the required children in order and throws naming the first missing
 * id. The fields are typed broadly so both layouts fit, and variant tells which layout a binding
 * came from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

public final class PlaylistItemBinding implements ViewBinding {

    /** 1: item_playlist, 2: item_song_playing. */
    public final int variant;
    /**
     * Typed ViewGroup so it can hold either the FrameLayout root of item_song_playing or the
     * LinearLayout root of item_playlist.
     */
    public final ViewGroup root;
    public final ImageView avatar;
    /**
     * Typed View because variant 2 stores a FrameLayout here rather than an ImageView.
     */
    public final View moreButton;
    public final TextView subtitle;
    public final TextView title;

    public PlaylistItemBinding(LinearLayout root, ImageView avatar, ImageView moreButton, TextView subtitle,
            TextView title, int variant) {
        this.variant = variant;
        this.root = root;
        this.avatar = avatar;
        this.moreButton = moreButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PlaylistItemBinding inflateSongPlaying(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the root's layout params come from the
        // parent, while adding the view is left to the caller.
        View root = inflater.inflate(R.layout.item_song_playing, parent, false);
        int id = R.id.dummy_view;
        FrameLayout dummyView = (FrameLayout) ViewUtils.findChildViewById(id, root);
        if (dummyView != null) {
            id = R.id.ic_remove;
            ImageView removeIcon = (ImageView) ViewUtils.findChildViewById(id, root);
            if (removeIcon != null) {
                id = R.id.image_change_position;
                // image_change_position must exist, but its reference is not kept.
                if ((ImageView) ViewUtils.findChildViewById(id, root) != null) {
                    id = R.id.text_sub;
                    TextView subtitle = (TextView) ViewUtils.findChildViewById(id, root);
                    if (subtitle != null) {
                        id = R.id.text_title;
                        TextView title = (TextView) ViewUtils.findChildViewById(id, root);
                        if (title != null) {
                            // Through the second constructor, the dummy_view frame lands in
                            // moreButton and the ic_remove icon lands in avatar. The root must be
                            // a FrameLayout.
                            return new PlaylistItemBinding((FrameLayout) root, dummyView, removeIcon, subtitle, title);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PlaylistItemBinding inflatePlaylist(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_playlist, parent, false);
        int id = R.id.image_avatar;
        ImageView avatar = (ImageView) ViewUtils.findChildViewById(id, root);
        if (avatar != null) {
            id = R.id.image_more;
            ImageView moreButton = (ImageView) ViewUtils.findChildViewById(id, root);
            if (moreButton != null) {
                id = R.id.text_sub;
                TextView subtitle = (TextView) ViewUtils.findChildViewById(id, root);
                if (subtitle != null) {
                    id = R.id.text_title;
                    TextView title = (TextView) ViewUtils.findChildViewById(id, root);
                    if (title != null) {
                        return new PlaylistItemBinding((LinearLayout) root, avatar, moreButton, subtitle, title, 1);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Used by inflateSongPlaying. It fixes variant at 2 and takes FrameLayout types for root and
     * moreButton, in a different argument order from the first constructor.
     */
    public PlaylistItemBinding(FrameLayout root, FrameLayout moreButton, ImageView avatar, TextView subtitle,
            TextView title) {
        this.variant = 2;
        this.root = root;
        this.moreButton = moreButton;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.title = title;
    }
}
