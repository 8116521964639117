/*
 * Inflates the album screen layout and gathers its required views into one holder, failing fast if
 * any is absent. inflate checks the required ids one at a time in a fixed order. It keeps the id
 * under test in one variable so the failure path can report it. The ads and mini player child
 * layouts are passed to their own bind calls along the way, but only the views listed as fields
 * are kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ads.AdsBinding;
import util.ViewUtils;

public final class ActivityAlbumBinding implements ViewBinding {

    public final LinearLayout root;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView artistAvatar;
    public final ConstraintLayout layoutExpand;
    public final RecyclerView songList;
    public final TextView subtitle;
    public final TextView title;
    public final Toolbar toolbar;

    public ActivityAlbumBinding(LinearLayout root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                                ImageView artistAvatar, ConstraintLayout layoutExpand, RecyclerView songList,
                                TextView subtitle, TextView title, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.artistAvatar = artistAvatar;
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

    /**
     * Builds the binding from a fresh inflation, or throws NullPointerException naming the first
     * required child that the lookups did not find.
     */
    public static ActivityAlbumBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must set or add the returned
        // root itself.
        View view = inflater.inflate(R.layout.activity_album, null, false);
        // id always holds the id being checked, so a null lookup falls out of the nested ifs with
        // that id still set. For example, a layout without R.id.layout_expand reaches the throw
        // with id equal to R.id.layout_expand.
        int id = R.id.appbar;
        AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(id, view);
        if (appBar != null) {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewUtils.findChildViewById(id, view);
            if (collapsingToolbar != null) {
                id = R.id.image_artist_avatar;
                ImageView artistAvatar = (ImageView) ViewUtils.findChildViewById(id, view);
                if (artistAvatar != null) {
                    id = R.id.layout_ads;
                    View adsView = ViewUtils.findChildViewById(id, view);
                    if (adsView != null) {
                        // The binding returned here is not kept.
                        AdsBinding.bind(adsView);
                        id = R.id.layout_expand;
                        ConstraintLayout layoutExpand = (ConstraintLayout) ViewUtils.findChildViewById(id, view);
                        if (layoutExpand != null) {
                            id = R.id.player_mini;
                            View miniPlayerView = ViewUtils.findChildViewById(id, view);
                            if (miniPlayerView != null) {
                                // MiniPlayerBinding.bind throws its own NullPointerException
                                // naming a missing mini player child before the remaining ids here
                                // are checked. Its result is not kept.
                                MiniPlayerBinding.bind(miniPlayerView);
                                id = R.id.recycler_view_song;
                                RecyclerView songList = (RecyclerView) ViewUtils.findChildViewById(id, view);
                                if (songList != null) {
                                    id = R.id.text_sub_title;
                                    TextView subtitle = (TextView) ViewUtils.findChildViewById(id, view);
                                    if (subtitle != null) {
                                        id = R.id.text_title;
                                        TextView title = (TextView) ViewUtils.findChildViewById(id, view);
                                        if (title != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(id, view);
                                            if (toolbar != null) {
                                                // The cast assumes the root of activity_album is a
                                                // LinearLayout; any other root type fails here with
                                                // ClassCastException, after all the children were
                                                // found.
                                                return new ActivityAlbumBinding((LinearLayout) view, appBar,
                                                        collapsingToolbar, artistAvatar, layoutExpand, songList,
                                                        subtitle, title, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
