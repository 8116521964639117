/*
 * Inflates the artist screen layout and bundles its seven required child views and the root into a
 * holder. Unlike the album binding, it looks every view up first and then tests them all together.
 * A failure therefore names the layout but not the absent id, and the ads and mini player layouts
 * are not looked up here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

/**
 * Same views as ActivityAlbumBinding without the artist avatar: the binding of activity_artist.
 * getRoot returns the LinearLayout passed as root.
 */
public final class ActivityCollapsingBinding implements ViewBinding {

    public final LinearLayout root;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout layoutExpand;
    public final RecyclerView songList;
    public final TextView subtitle;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * Only stores references and checks none of them, so a caller other than inflate must pass
     * views it has already found.
     */
    public ActivityCollapsingBinding(LinearLayout root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                                     ConstraintLayout layoutExpand, RecyclerView songList, TextView subtitle,
                                     TextView title, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.layoutExpand = layoutExpand;
        this.songList = songList;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates activity_artist with no parent, so the caller attaches the root. */
    public static ActivityCollapsingBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_artist, null, false);
        // Each lookup runs even when an earlier one returned null; casting a null result does not
        // throw.
        AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(R.id.appbar, view);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) ViewUtils.findChildViewById(R.id.collapsing_toolbar, view);
        ConstraintLayout layoutExpand = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layout_expand, view);
        RecyclerView songList = (RecyclerView) ViewUtils.findChildViewById(R.id.recycler_view_song, view);
        TextView subtitle = (TextView) ViewUtils.findChildViewById(R.id.text_sub_title, view);
        TextView title = (TextView) ViewUtils.findChildViewById(R.id.text_title, view);
        Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(R.id.toolbar, view);
        // One combined check: any single null throws, with a message that names the layout but not
        // which id was missing.
        if (appBar == null || collapsingToolbar == null || layoutExpand == null || songList == null
                || subtitle == null || title == null || toolbar == null) {
            throw new NullPointerException("Missing required view in activity_artist");
        }
        // The cast assumes a LinearLayout root; any other root type fails with ClassCastException.
        return new ActivityCollapsingBinding((LinearLayout) view, appBar, collapsingToolbar, layoutExpand, songList,
                subtitle, title, toolbar);
    }
}
