/*
 * Holds views of a playlist screen that have already been found. These are a mini player strip
 * (play/pause, playlist button, song avatar, artist and song title), play-all, shuffle and sort
 * controls, a header and the song list. It neither inflates nor looks up views; each reference is
 * passed in and fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPlaylistBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView playPauseButton;
    public final ImageView playlistButton;
    public final ImageView songAvatar;
    public final LinearLayout miniPlayerLayout;
    public final LinearLayout playAllLayout;
    public final LinearLayout shuffleLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView artistText;
    public final TextView songTitleText;

    /**
     * No argument is checked, so a null passed here stays null in the matching field.
     */
    public ActivityPlaylistBinding(LinearLayout root, ImageView playPauseButton, ImageView playlistButton,
                                   ImageView songAvatar, LinearLayout miniPlayerLayout, LinearLayout playAllLayout,
                                   LinearLayout shuffleLayout, LinearLayout sortLayout, LinearLayout headerLayout,
                                   RecyclerView recyclerView, TextView artistText, TextView songTitleText) {
        this.root = root;
        this.playPauseButton = playPauseButton;
        this.playlistButton = playlistButton;
        this.songAvatar = songAvatar;
        this.miniPlayerLayout = miniPlayerLayout;
        this.playAllLayout = playAllLayout;
        this.shuffleLayout = shuffleLayout;
        this.sortLayout = sortLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.artistText = artistText;
        this.songTitleText = songTitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
