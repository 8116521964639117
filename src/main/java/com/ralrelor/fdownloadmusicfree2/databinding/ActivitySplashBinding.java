/*
 * Inflates activity_splash with no parent and holds only its root LinearLayout, which getRoot
 * hands back typed as a plain View.
 */
package com.ralrelor.fdownloadmusicfree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** The splash screen's layout, activity_splash; its code names none of its views. */
public final class ActivitySplashBinding implements ViewBinding {
    public final LinearLayout root;

    private ActivitySplashBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivitySplashBinding((LinearLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
