/*
 * Binds fragment_download for a fragment: inflate creates the view tree and hands it to bind,
 * which looks up the toolbar, search EditText, clear and sort images, SwipeRefreshLayout,
 * RecyclerView, the included layout_empty and the scroll-to-top image through
 * ViewUtils.findChildViewById. bind throws a NullPointerException naming the layout if any one is
 * missing, so a binding it returns has no null field. The public constructor stores the views as
 * given, with no checks.
 */
package com.ralrelor.fdownloadmusicfree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

/** Binding of fragment_download, the downloads tab: filter box, sort button and the list. */
public final class FragmentDownloadBinding implements ViewBinding {
    public final LinearLayout root;
    public final View layoutToolbar;
    public final EditText editTextSearch;
    public final ImageView imageClearText;
    public final ImageView imageSort;
    public final SwipeRefreshLayout layoutRefresh;
    public final RecyclerView recyclerViewList;
    /** The included item_empty, shown instead of the list when it is empty. */
    public final ViewBinding layoutEmpty;
    public final ImageView imageScrollToTop;

    public FragmentDownloadBinding(LinearLayout root, View layoutToolbar, EditText editTextSearch,
                                   ImageView imageClearText, ImageView imageSort, SwipeRefreshLayout layoutRefresh,
                                   RecyclerView recyclerViewList, ViewBinding layoutEmpty, ImageView imageScrollToTop) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.editTextSearch = editTextSearch;
        this.imageClearText = imageClearText;
        this.imageSort = imageSort;
        this.layoutRefresh = layoutRefresh;
        this.recyclerViewList = recyclerViewList;
        this.layoutEmpty = layoutEmpty;
        this.imageScrollToTop = imageScrollToTop;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflating against parent with attachToRoot false gives the root layout params from parent
     * without adding it; attachToParent true then adds it by hand, which needs a non-null parent.
     * BaseFragment passes false, leaving the fragment manager to attach it.
     */
    public static FragmentDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_download, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentDownloadBinding bind(View view) {
        View layoutToolbar = ViewUtils.findChildViewById(R.id.layout_toolbar, view);
        EditText editTextSearch = (EditText) ViewUtils.findChildViewById(R.id.edit_text_search, view);
        ImageView imageClearText = (ImageView) ViewUtils.findChildViewById(R.id.image_clear_text, view);
        ImageView imageSort = (ImageView) ViewUtils.findChildViewById(R.id.image_sort, view);
        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) ViewUtils.findChildViewById(R.id.layout_refresh, view);
        RecyclerView recyclerViewList = (RecyclerView) ViewUtils.findChildViewById(R.id.recycler_view_list, view);
        View layoutEmpty = ViewUtils.findChildViewById(R.id.layout_empty, view);
        ImageView imageScrollToTop = (ImageView) ViewUtils.findChildViewById(R.id.image_scroll_to_top, view);
        // All eight lookups are checked together, so the message does not say which view was
        // missing.
        if (layoutToolbar == null || editTextSearch == null || imageClearText == null || imageSort == null
                || layoutRefresh == null || recyclerViewList == null || layoutEmpty == null || imageScrollToTop == null) {
            throw new NullPointerException("Missing required view in fragment_download");
        }
        // ViewBinding has the single method getRoot, so the lambda () -> layoutEmpty is a binding
        // whose root is the included view; the cast throws ClassCastException unless the layout's
        // root is a LinearLayout.
        return new FragmentDownloadBinding((LinearLayout) view, layoutToolbar, editTextSearch, imageClearText,
                imageSort, layoutRefresh, recyclerViewList, () -> layoutEmpty, imageScrollToTop);
    }
}
