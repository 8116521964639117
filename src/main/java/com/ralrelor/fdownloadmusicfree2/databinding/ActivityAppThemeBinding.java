/*
 * Inflates activity_app_theme without a parent and keeps its root LinearLayout together with the
 * back image, the theme RecyclerView and the Apply layout, each found by id once in the
 * constructor.
 */
package com.ralrelor.fdownloadmusicfree2.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** Binding of activity_app_theme: back, the theme list and Apply. */
public final class ActivityAppThemeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final RecyclerView recyclerViewApptheme;
    public final LinearLayout layoutApply;

    /**
     * findViewById gives null for an id the layout lacks, and the field then stays null.
     */
    private ActivityAppThemeBinding(LinearLayout root) {
        this.root = root;
        this.imageBack = root.findViewById(R.id.image_back);
        this.recyclerViewApptheme = root.findViewById(R.id.recycler_view_apptheme);
        this.layoutApply = root.findViewById(R.id.layout_apply);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAppThemeBinding inflate(LayoutInflater inflater) {
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ActivityAppThemeBinding((LinearLayout) inflater.inflate(R.layout.activity_app_theme, null, false));
    }
}
