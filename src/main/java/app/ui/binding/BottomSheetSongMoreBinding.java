/*
 * Groups the views of a song's options sheet in one object whose fields never change once set. The
 * class has no inflate or bind of its own: whoever inflates the layout finds each view and passes
 * them all to the constructor. getRoot hands back the top LinearLayout for the caller to show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The song options sheet (bottom_sheet_song_more), built by BottomSheetMoreContextBinding. */
public final class BottomSheetSongMoreBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * The favourite icon is the only ImageView; every other action is a LinearLayout row, and the
     * two TextViews carry the title and subtitle.
     */
    public final ImageView imageFavourite;
    public final LinearLayout layoutAddPlaylist;
    public final LinearLayout layoutAddToPlayingQueue;
    public final LinearLayout layoutDeleteFromDevice;
    public final LinearLayout layoutDetail;
    public final LinearLayout layoutPlay;
    public final LinearLayout layoutRename;
    public final LinearLayout layoutShare;
    public final TextView textSub;
    public final TextView textTitle;

    /**
     * Arguments are stored as given, without null checks, so a missing view stays null and fails
     * only when used. Eight parameters share the type LinearLayout, so two swapped arguments still
     * compile and wire the wrong rows.
     */
    public BottomSheetSongMoreBinding(LinearLayout root, ImageView imageFavourite, LinearLayout layoutAddPlaylist, LinearLayout layoutAddToPlayingQueue, LinearLayout layoutDeleteFromDevice, LinearLayout layoutDetail, LinearLayout layoutPlay, LinearLayout layoutRename, LinearLayout layoutShare, TextView textSub, TextView textTitle) {
        this.root = root;
        this.imageFavourite = imageFavourite;
        this.layoutAddPlaylist = layoutAddPlaylist;
        this.layoutAddToPlayingQueue = layoutAddToPlayingQueue;
        this.layoutDeleteFromDevice = layoutDeleteFromDevice;
        this.layoutDetail = layoutDetail;
        this.layoutPlay = layoutPlay;
        this.layoutRename = layoutRename;
        this.layoutShare = layoutShare;
        this.textSub = textSub;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
