/*
 * Binds fragment_list: inflate creates the tree, and bind looks up the SwipeRefreshLayout,
 * RecyclerView and scroll-to-top image through ViewUtils.findChildViewById, throwing a
 * NullPointerException that names the layout if any is missing. AlbumFragment uses it through
 * BaseFragment, which calls inflate with attachToParent false.
 */
package com.ralrelor.fdownloadmusicfree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

/** Binding of fragment_list, the library's songs, artists, albums and genres pages. */
public final class FragmentListBinding implements ViewBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /** The scroll-to-top button (image_scroll_to_top). */
    public final ImageView imageScrollToTop;

    public FragmentListBinding(FrameLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
                               ImageView imageScrollToTop) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.imageScrollToTop = imageScrollToTop;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true the view is added to parent by hand, so parent must not be null
     * then; otherwise the caller attaches it.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentListBinding bind(View view) {
        // The ids are layout_refresh and recycler_view_list, the same ids fragment_download uses,
        // not names matching these fields.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewUtils.findChildViewById(R.id.layout_refresh, view);
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.recycler_view_list, view);
        ImageView imageScrollToTop = (ImageView) ViewUtils.findChildViewById(R.id.image_scroll_to_top, view);
        if (swipeRefresh == null || recyclerView == null || imageScrollToTop == null) {
            throw new NullPointerException("Missing required view in fragment_list");
        }
        // The root must be a FrameLayout or the cast throws ClassCastException.
        return new FragmentListBinding((FrameLayout) view, swipeRefresh, recyclerView, imageScrollToTop);
    }
}
