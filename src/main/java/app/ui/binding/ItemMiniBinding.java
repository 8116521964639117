package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * subtitle is typed View because the second constructor stores an ImageView there, while the first
 * stores a TextView. label is the one text view of every variant: the count line of an album or
 * genre row, the name of a language row.
 */
public final class ItemMiniBinding implements ViewBinding {

    public final int variant;
    public final LinearLayout root;
    public final TextView label;
    public final View subtitle;

    public ItemMiniBinding(LinearLayout root, TextView label, TextView subtitle, int variant) {
        this.variant = variant;
        this.root = root;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Always variant 2. The argument order differs from the first constructor.
     */
    public ItemMiniBinding(LinearLayout root, ImageView subtitle, TextView label) {
        this.variant = 2;
        this.root = root;
        this.subtitle = subtitle;
        this.label = label;
    }
}
