/*
 * Groups the views of the options sheet for a song shown inside a playlist. Compared with the
 * general song sheet, it has a remove row and no add-to-playlist row. Nothing here finds views:
 * the code that inflates the layout looks each one up and passes it to the constructor, and
 * getRoot returns the top LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The options sheet of a song in a playlist (bottom_sheet_song_playlist_more), built by bindBottomSheetSongPlaylistMore. */
public final class BottomSheetSongPlaylistMoreBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView imageFavourite;
    public final LinearLayout layoutAddToPlayingQueue;
    public final LinearLayout layoutDeleteFromDevice;
    public final LinearLayout layoutDetail;
    public final LinearLayout layoutPlay;
    /**
     * The one row this sheet has beyond the actions it shares with the general song sheet.
     */
    public final LinearLayout layoutRemove;
    public final LinearLayout layoutRename;
    public final LinearLayout layoutShare;
    public final TextView textSub;
    public final TextView textTitle;

    /**
     * Seven of the eleven parameters are LinearLayout, so arguments given out of order still
     * compile and bind the wrong rows. Values are stored as passed, null included.
     */
    public BottomSheetSongPlaylistMoreBinding(LinearLayout root, ImageView imageFavourite, LinearLayout layoutAddToPlayingQueue, LinearLayout layoutDeleteFromDevice, LinearLayout layoutDetail, LinearLayout layoutPlay, LinearLayout layoutRemove, LinearLayout layoutRename, LinearLayout layoutShare, TextView textSub, TextView textTitle) {
        this.root = root;
        this.imageFavourite = imageFavourite;
        this.layoutAddToPlayingQueue = layoutAddToPlayingQueue;
        this.layoutDeleteFromDevice = layoutDeleteFromDevice;
        this.layoutDetail = layoutDetail;
        this.layoutPlay = layoutPlay;
        this.layoutRemove = layoutRemove;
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
