/*
 * Holds the views of the playlists page: a new-playlist row, a pull-to-refresh container, the
 * playlist list and a scroll-to-top icon. inflate inflates fragment_playlist with the caller's
 * parent and attach flag and passes the result to bind. bind casts it to FrameLayout and looks up
 * the four children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** The playlists page (fragment_playlist). */
public final class PlaylistBinding implements ViewBinding {

    public final FrameLayout root;
    public final LinearLayout addButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ImageView imageScrollToTop;

    public PlaylistBinding(FrameLayout root, LinearLayout addButton, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, ImageView imageScrollToTop) {
        this.root = root;
        this.addButton = addButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.imageScrollToTop = imageScrollToTop;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * A non-null parent supplies the root's layout params when it is not attached.
     */
    public static PlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.fragment_playlist, parent, attach));
    }

    /** Binds an inflated fragment_playlist; a view the layout lacks is left null. */
    public static PlaylistBinding bind(View view) {
        // The root is cast to FrameLayout, unlike the LinearLayout roots elsewhere here. addButton
        // reads layout_new_playlist, the same id the add-to-playlist sheet uses for its
        // new-playlist row.
        return new PlaylistBinding((FrameLayout) view,
                (LinearLayout) view.findViewById(R.id.layout_new_playlist),
                (SwipeRefreshLayout) view.findViewById(R.id.layout_refresh),
                (RecyclerView) view.findViewById(R.id.recycler_view_playlist),
                (ImageView) view.findViewById(R.id.image_scroll_to_top));
    }
}
