/*
 * Holds the root, icon, divider and title of a compact song row, plus a variant number chosen by
 * the caller. The divider is kept as a plain View, so any view type can be passed for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSongMiniBinding implements ViewBinding {

    public final int variant;
    public final LinearLayout root;
    public final ImageView icon;
    public final View divider;
    public final TextView title;

    public ItemSongMiniBinding(LinearLayout root, ImageView icon, View divider, TextView title, int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
