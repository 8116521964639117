/*
 * Wraps an already inflated ad-container view as a ViewBinding whose root is that frame.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout_ads_banner, the ad container included as layout_ads. */
public final class AdsBinding implements ViewBinding {
    public final FrameLayout root;

    private AdsBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AdsBinding bind(View view) {
        // No child lookups are made, and a view that is not a FrameLayout throws
        // ClassCastException here.
        return new AdsBinding((FrameLayout) view);
    }
}
