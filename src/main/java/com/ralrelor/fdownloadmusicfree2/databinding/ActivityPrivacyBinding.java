/*
 * Inflates activity_privacy unattached and keeps the root LinearLayout, the back image and the
 * WebView as fields filled by findViewById in the constructor.
 */
package com.ralrelor.fdownloadmusicfree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** Binding of activity_privacy: the back button and the WebView. */
public final class ActivityPrivacyBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final WebView webview;

    /**
     * Each field is null when the layout has no view with that id.
     */
    private ActivityPrivacyBinding(LinearLayout root) {
        this.root = root;
        this.imageBack = root.findViewById(R.id.image_back);
        this.webview = root.findViewById(R.id.webview);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout.
        return new ActivityPrivacyBinding((LinearLayout) inflater.inflate(R.layout.activity_privacy, null, false));
    }
}
