package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

/**
 * A list row that holds one view: the count text of item_header_count (variant 1), or a nested list or
 * ad container the caller passes.
 */
public final class CountHeaderBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final View container;

    public CountHeaderBinding(LinearLayout root, View container, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The count text of item_header_count. */
    public TextView getCountText() {
        return (TextView) container;
    }

    /** Inflates item_header_count unattached. */
    public static CountHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_header_count, parent, false);
        TextView countText = (TextView) ViewUtils.findChildViewById(R.id.text, view);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.text));
        }
        return new CountHeaderBinding((LinearLayout) view, countText, 1);
    }
}
