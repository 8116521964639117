package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Same views as ActivityAlbumBinding without the artist avatar. There is no inflate here, so the
 * caller supplies each view, and getRoot returns the LinearLayout passed as root.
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

}
