/*
 * Binds fragment_home and checks its four rows: search online, rate app, sleep timer and privacy.
 * inflate inflates the layout with the caller's parent and attach flag. find then looks up each
 * row under the root and throws when one is absent, so no row field is ever null. The constructor
 * is private, so inflate is the only way to get a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

/** Binding of fragment_home: its rows. */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout layoutSearchOnline;
    public final LinearLayout layoutRateApp;
    public final LinearLayout layoutSleepTimer;
    public final LinearLayout layoutPrivacy;

    private FragmentHomeBinding(LinearLayout root, LinearLayout layoutSearchOnline, LinearLayout layoutRateApp, LinearLayout layoutSleepTimer, LinearLayout layoutPrivacy) {
        this.root = root;
        this.layoutSearchOnline = layoutSearchOnline;
        this.layoutRateApp = layoutRateApp;
        this.layoutSleepTimer = layoutSleepTimer;
        this.layoutPrivacy = layoutPrivacy;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent gives the root its layout params even when the view is not attached to
        // it.
        View root = inflater.inflate(R.layout.fragment_home, parent, attachToParent);
        // Rows are looked up in argument order, so the first missing one throws before the rest
        // are searched.
        return new FragmentHomeBinding((LinearLayout) root, (LinearLayout) find(root, R.id.layout_search_online), (LinearLayout) find(root, R.id.layout_rate_app), (LinearLayout) find(root, R.id.layout_sleep_timer), (LinearLayout) find(root, R.id.layout_privacy));
    }

    /**
     * Looks up id with ViewUtils.findChildViewById under root. A null result becomes a
     * NullPointerException whose message holds getResourceName's full form, package:type/entry.
     */
    private static View find(View root, int id) {
        View view = ViewUtils.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
