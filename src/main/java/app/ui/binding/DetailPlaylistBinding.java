/*
 * Holds the views of a playlist's screen: a back icon, title and subtitle, the playlist image,
 * three action rows and the song list. inflate creates activity_detail_playlist without a parent.
 * bind casts its root to LinearLayout and looks up the eight child views by id in constructor
 * order. The binding only keeps references; the caller fills the texts and wires the clicks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** A playlist's screen (activity_detail_playlist). */
public final class DetailPlaylistBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView imageBack;
    /**
     * Field names and ids do not line up one to one. textTitle reads text_title and textSubTitle
     * reads text_sub_title, while imageAvatar reads image_playlist_avatar.
     */
    public final TextView textTitle;
    public final ImageView imageAvatar;
    public final TextView textSubTitle;
    public final LinearLayout layoutPlayAll;
    public final LinearLayout layoutShuffle;
    public final LinearLayout layoutAddSong;
    /**
     * The song list, found under recycler_view_song.
     */
    public final RecyclerView recyclerView;

    public DetailPlaylistBinding(LinearLayout root, ImageView imageBack, TextView textTitle, ImageView imageAvatar, TextView textSubTitle, LinearLayout layoutPlayAll, LinearLayout layoutShuffle, LinearLayout layoutAddSong, RecyclerView recyclerView) {
        this.root = root;
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.imageAvatar = imageAvatar;
        this.textSubTitle = textSubTitle;
        this.layoutPlayAll = layoutPlayAll;
        this.layoutShuffle = layoutShuffle;
        this.layoutAddSong = layoutAddSong;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater does not apply the root's layout_ attributes, so the root's
     * size comes from wherever the caller attaches it.
     */
    public static DetailPlaylistBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_detail_playlist, null, false));
    }

    /** Binds an inflated activity_detail_playlist; a view the layout lacks is left null. */
    public static DetailPlaylistBinding bind(View view) {
        // The three LinearLayout rows (play all, shuffle, add song) are adjacent arguments, so
        // swapping two of them still compiles and wires the wrong row.
        return new DetailPlaylistBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.image_back),
                (TextView) view.findViewById(R.id.text_title),
                (ImageView) view.findViewById(R.id.image_playlist_avatar),
                (TextView) view.findViewById(R.id.text_sub_title),
                (LinearLayout) view.findViewById(R.id.layout_play_all),
                (LinearLayout) view.findViewById(R.id.layout_shuffle),
                (LinearLayout) view.findViewById(R.id.layout_add_song),
                (RecyclerView) view.findViewById(R.id.recycler_view_song));
    }
}
