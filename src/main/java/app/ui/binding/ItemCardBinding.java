/*
 * Holds the root, icon and two text views of a card-style item, plus a variant number chosen by
 * the caller that this class only stores.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {

    public final int variant;
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public ItemCardBinding(LinearLayout root, ImageView icon, TextView subtitle, TextView title, int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
