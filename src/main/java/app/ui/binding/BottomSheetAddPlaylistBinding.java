/*
 * Holds the views of the add-to-playlist sheet so callers can reach them without looking them up
 * again. inflate creates the layout and passes it to bind. bind casts the root to LinearLayout and
 * finds the playlist list and the new-playlist row by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** The add-to-playlist sheet (bottom_sheet_add_playlist). */
public final class BottomSheetAddPlaylistBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout addButton;

    public BottomSheetAddPlaylistBinding(LinearLayout root, RecyclerView recyclerView, LinearLayout addButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With a null parent and attachToParent false, the inflater returns the layout's own root and
     * does not apply the root's layout_ attributes; the caller sizes and places that root.
     */
    public static BottomSheetAddPlaylistBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.bottom_sheet_add_playlist, null, false));
    }

    /** Binds an inflated bottom_sheet_add_playlist; a view the layout lacks is left null. */
    public static BottomSheetAddPlaylistBinding bind(View view) {
        // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
        // here with ClassCastException. findViewById searches the whole tree under the root, not
        // only its direct children.
        return new BottomSheetAddPlaylistBinding((LinearLayout) view,
                (RecyclerView) view.findViewById(R.id.recycler_view_playlist),
                (LinearLayout) view.findViewById(R.id.layout_new_playlist));
    }
}
