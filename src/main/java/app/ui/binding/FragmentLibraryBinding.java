/*
 * Binds fragment_library and checks that its search icon, tab strip and page pager are present.
 * inflate inflates the layout detached, adds it to the parent itself when asked, then looks up the
 * three views under it. If any is missing it throws one NullPointerException, so the fields of a
 * returned binding are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

/** Binding of fragment_library: the search button, the tabs and the pager of the library pages. */
public final class FragmentLibraryBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageSearch;
    public final TabLayout tabLayoutLibrary;
    public final ViewPager2 viewpagerLibrary;

    public FragmentLibraryBinding(LinearLayout root, ImageView imageSearch, TabLayout tabLayoutLibrary,
                                  ViewPager2 viewpagerLibrary) {
        this.root = root;
        this.imageSearch = imageSearch;
        this.tabLayoutLibrary = tabLayoutLibrary;
        this.viewpagerLibrary = viewpagerLibrary;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps view as the layout's own root, which the LinearLayout cast at
        // the end relies on. Inflating with attach true would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_library, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws. Attaching
        // happens before the lookups, so a missing view throws with the layout already added to
        // the parent.
        if (attachToParent) parent.addView(view);
        ImageView imageSearch = (ImageView) ViewUtils.findChildViewById(R.id.image_search, view);
        TabLayout tabLayoutLibrary = (TabLayout) ViewUtils.findChildViewById(R.id.tab_layout_library, view);
        ViewPager2 viewpagerLibrary = (ViewPager2) ViewUtils.findChildViewById(R.id.viewpager_library, view);
        // All three checks share one throw, so the message names no single id.
        if (imageSearch == null || tabLayoutLibrary == null || viewpagerLibrary == null) {
            throw new NullPointerException("Missing required view in fragment_library");
        }
        return new FragmentLibraryBinding((LinearLayout) view, imageSearch, tabLayoutLibrary, viewpagerLibrary);
    }
}
