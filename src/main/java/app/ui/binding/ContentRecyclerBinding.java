/*
 * Holds the views of a list section: a header row with shuffle, play-all and sort buttons and a
 * count text, plus a RecyclerView. Each reference is supplied by the caller and kept unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentRecyclerBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView shuffleButton;
    public final ImageView playAllButton;
    public final ImageView sortButton;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView countText;

    /**
     * Nothing is validated, so a null argument remains null in its field.
     */
    public ContentRecyclerBinding(LinearLayout root, ImageView shuffleButton, ImageView playAllButton,
                                  ImageView sortButton, LinearLayout headerLayout, RecyclerView recyclerView,
                                  TextView countText) {
        this.root = root;
        this.shuffleButton = shuffleButton;
        this.playAllButton = playAllButton;
        this.sortButton = sortButton;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
