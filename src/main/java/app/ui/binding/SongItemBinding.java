/*
 * Builds bindings for three row layouts that share one field set: a song row, a line-style song
 * row, and a header row with sort, play-all and shuffle controls. The two song inflaters check the
 * same five child ids in the same order and differ only in layout and variant. The header inflater
 * checks five ids of its own and uses the second constructor, which puts header views into the
 * song-named fields. Each inflater keeps the id under test in one variable and throws naming the
 * first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

public final class SongItemBinding implements ViewBinding {

    /** 0: item_song, 1: item_song_line, 2: item_header_song. */
    public final int variant;
    public final LinearLayout root;
    public final ImageView avatar;
    /**
     * Typed View because the header variant stores its header LinearLayout here instead of the
     * Lottie animation.
     */
    public final View animation;
    /**
     * Typed View: an ImageView for song rows, the play-all LinearLayout for the header.
     */
    public final View moreButton;
    public final TextView subtitle;
    /**
     * Typed View: the title TextView for song rows, the shuffle LinearLayout for the header, so
     * variant must be checked before casting this to TextView.
     */
    public final View title;

    public SongItemBinding(LinearLayout root, LottieAnimationView animation, ImageView avatar, ImageView moreButton,
            TextView subtitle, TextView title, int variant) {
        this.variant = variant;
        this.root = root;
        this.animation = animation;
        this.avatar = avatar;
        this.moreButton = moreButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SongItemBinding inflateSong(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent without attaching, so its layout params come from parent while
        // adding the view is left to the caller.
        View view = inflater.inflate(R.layout.item_song, parent, false);
        int id = R.id.animation;
        LottieAnimationView animation = (LottieAnimationView) ViewUtils.findChildViewById(id, view);
        if (animation != null) {
            id = R.id.image_avatar;
            ImageView avatar = (ImageView) ViewUtils.findChildViewById(id, view);
            if (avatar != null) {
                id = R.id.image_more;
                ImageView moreButton = (ImageView) ViewUtils.findChildViewById(id, view);
                if (moreButton != null) {
                    id = R.id.text_sub;
                    TextView subtitle = (TextView) ViewUtils.findChildViewById(id, view);
                    if (subtitle != null) {
                        id = R.id.text_title;
                        TextView title = (TextView) ViewUtils.findChildViewById(id, view);
                        if (title != null) {
                            // The root must be a LinearLayout; variant 0 marks an item_song row.
                            return new SongItemBinding((LinearLayout) view, animation, avatar, moreButton, subtitle,
                                    title, 0);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SongItemBinding inflateSongLine(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_song_line, parent, false);
        int id = R.id.animation;
        LottieAnimationView animation = (LottieAnimationView) ViewUtils.findChildViewById(id, view);
        if (animation != null) {
            id = R.id.image_avatar;
            ImageView avatar = (ImageView) ViewUtils.findChildViewById(id, view);
            if (avatar != null) {
                id = R.id.image_more;
                ImageView moreButton = (ImageView) ViewUtils.findChildViewById(id, view);
                if (moreButton != null) {
                    id = R.id.text_sub;
                    TextView subtitle = (TextView) ViewUtils.findChildViewById(id, view);
                    if (subtitle != null) {
                        id = R.id.text_title;
                        TextView title = (TextView) ViewUtils.findChildViewById(id, view);
                        if (title != null) {
                            // The checks are the same as in inflateSong; only the layout and the
                            // variant value 1 differ.
                            return new SongItemBinding((LinearLayout) view, animation, avatar, moreButton, subtitle,
                                    title, 1);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SongItemBinding inflateHeader(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_header_song, parent, false);
        // Header lookups run in this order: sort, header layout, play all, shuffle, count. The
        // first null stops the chain with id pointing at it.
        int id = R.id.image_sort;
        ImageView sortButton = (ImageView) ViewUtils.findChildViewById(id, view);
        if (sortButton != null) {
            id = R.id.layout_header;
            LinearLayout headerLayout = (LinearLayout) ViewUtils.findChildViewById(id, view);
            if (headerLayout != null) {
                id = R.id.layout_play_all;
                LinearLayout playAllLayout = (LinearLayout) ViewUtils.findChildViewById(id, view);
                if (playAllLayout != null) {
                    id = R.id.layout_shuffle;
                    LinearLayout shuffleLayout = (LinearLayout) ViewUtils.findChildViewById(id, view);
                    if (shuffleLayout != null) {
                        id = R.id.text_view_count;
                        TextView countText = (TextView) ViewUtils.findChildViewById(id, view);
                        if (countText != null) {
                            // Through the second constructor, sortButton goes to avatar,
                            // headerLayout to animation, playAllLayout to moreButton,
                            // shuffleLayout to title and countText to subtitle.
                            return new SongItemBinding((LinearLayout) view, sortButton, headerLayout, playAllLayout,
                                    shuffleLayout, countText);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Sets variant to 2. The parameter names follow the fields, not the header views that
     * inflateHeader passes in.
     */
    public SongItemBinding(LinearLayout root, ImageView avatar, LinearLayout animation, LinearLayout moreButton,
            LinearLayout title, TextView subtitle) {
        this.variant = 2;
        this.root = root;
        this.avatar = avatar;
        this.animation = animation;
        this.moreButton = moreButton;
        this.title = title;
        this.subtitle = subtitle;
    }
}
