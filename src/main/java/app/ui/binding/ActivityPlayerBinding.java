/*
 * Inflates activity_player and looks up its player views once, so the screen code can reach them
 * through final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** Binding of activity_player: the song, its times and seek bar, the controls and the ad container. */
public final class ActivityPlayerBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageCd, imagePlayPause, imageNext, imagePrevious, imageBack, imageEqualizer,
            imagePlaylist, imageFavourite, imageRepeat, imageShuffle, imageClock;
    public final TextView textDuration, textCurrentPosition, textTitle, textSubTitle, textSongCount;
    public final SeekBar seekBarDuration;
    public final FrameLayout layoutAdsContainer;

    /**
     * Each id is looked up once here. Java casts a null result without failing, so an id missing
     * from the layout leaves its field null and the error shows up only when that field is used.
     */
    private ActivityPlayerBinding(LinearLayout root) {
        this.root = root;
        // image_cd is the same view NativeAdListener hides when an ad loads.
        imageCd = root.findViewById(R.id.image_cd);
        imagePlayPause = root.findViewById(R.id.image_play_pause);
        imageNext = root.findViewById(R.id.image_next);
        imagePrevious = root.findViewById(R.id.image_previous);
        imageBack = root.findViewById(R.id.image_back);
        imageEqualizer = root.findViewById(R.id.image_equalizer);
        imagePlaylist = root.findViewById(R.id.image_playlist);
        imageFavourite = root.findViewById(R.id.image_favourite);
        imageRepeat = root.findViewById(R.id.image_repeat);
        imageShuffle = root.findViewById(R.id.image_shuffle);
        imageClock = root.findViewById(R.id.image_clock);
        textDuration = root.findViewById(R.id.text_duration);
        textCurrentPosition = root.findViewById(R.id.text_current_position);
        textTitle = root.findViewById(R.id.text_title);
        textSubTitle = root.findViewById(R.id.text_sub_title);
        textSongCount = root.findViewById(R.id.text_song_count);
        seekBarDuration = root.findViewById(R.id.seek_bar_duration);
        // layout_ads_container is the id NativeAdListener finds, so a loaded TopOn ad ends up in
        // this frame.
        layoutAdsContainer = root.findViewById(R.id.layout_ads_container);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params meant for a parent are not applied, and the
        // caller must attach the root itself. The cast throws if the layout's root is not a
        // LinearLayout.
        return new ActivityPlayerBinding((LinearLayout) inflater.inflate(R.layout.activity_player, null, false));
    }
}
