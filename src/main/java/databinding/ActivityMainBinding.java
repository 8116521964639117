/*
 * Holds the main screen's views as final fields, each set once through the constructor, so callers
 * reach every view directly instead of looking it up. The ads layout is held as its own nested
 * binding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdsBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of activity_main; MainActivity inflates and checks it itself. */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final BottomNavigationView bottomSheetMain;
    public final AdsBinding layoutAds;
    public final View view;
    public final ViewPager2 viewpagerMain;

    public ActivityMainBinding(LinearLayout root, BottomNavigationView bottomSheetMain, AdsBinding layoutAds,
                               View view, ViewPager2 viewpagerMain) {
        this.root = root;
        this.bottomSheetMain = bottomSheetMain;
        this.layoutAds = layoutAds;
        this.view = view;
        this.viewpagerMain = viewpagerMain;
    }

    /**
     * Returns the LinearLayout passed in as root, so the binding's top view is that layout.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
