/*
 * Holds the views of a sort sheet with three options: title, date added and date modified. Each
 * option has a row, an icon and a label, kept as parallel fields. A caller marking the chosen
 * option touches the matching image and text fields and takes taps on the rows. The views are
 * found elsewhere and passed to the constructor, and getRoot returns the top LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The sort sheet (bottom_sheet_sort), built by BottomSheetShortBinding. */
public final class BottomSheetSortBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView imageSortDateAdd;
    public final ImageView imageSortDateModified;
    public final ImageView imageTitleSort;
    public final LinearLayout layoutSortDateAdd;
    public final LinearLayout layoutSortDateModified;
    public final LinearLayout layoutTitleSort;
    public final TextView textSortDateAdd;
    public final TextView textSortDateModified;
    public final TextView textTitleSort;

    /**
     * Parameters are grouped by kind: three images, then three rows, then three texts. Each group
     * is ordered date added, date modified, title. That order must hold, since swapped arguments
     * of the same type still compile.
     */
    public BottomSheetSortBinding(LinearLayout root, ImageView imageSortDateAdd, ImageView imageSortDateModified, ImageView imageTitleSort, LinearLayout layoutSortDateAdd, LinearLayout layoutSortDateModified, LinearLayout layoutTitleSort, TextView textSortDateAdd, TextView textSortDateModified, TextView textTitleSort) {
        this.root = root;
        this.imageSortDateAdd = imageSortDateAdd;
        this.imageSortDateModified = imageSortDateModified;
        this.imageTitleSort = imageTitleSort;
        this.layoutSortDateAdd = layoutSortDateAdd;
        this.layoutSortDateModified = layoutSortDateModified;
        this.layoutTitleSort = layoutTitleSort;
        this.textSortDateAdd = textSortDateAdd;
        this.textSortDateModified = textSortDateModified;
        this.textTitleSort = textTitleSort;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
