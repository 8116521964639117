package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

/** Binding of activity_search, the local song search. */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final EditText editTextSearch;
    /** The search icon at the end of the box; it clears the box once it shows the close icon. */
    public final ImageView imgSearch;
    public final RecyclerView recyclerViewList;
    /** The included item_empty, shown when no song matches. */
    public final ViewBinding layoutEmpty;

    public SearchBinding(LinearLayout root, ImageView imageBack, EditText editTextSearch, ImageView imgSearch,
                         RecyclerView recyclerViewList, ViewBinding layoutEmpty) {
        this.root = root;
        this.imageBack = imageBack;
        this.editTextSearch = editTextSearch;
        this.imgSearch = imgSearch;
        this.recyclerViewList = recyclerViewList;
        this.layoutEmpty = layoutEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_search, null, false);
        ImageView imageBack = (ImageView) ViewUtils.findChildViewById(R.id.image_back, view);
        EditText editTextSearch = (EditText) ViewUtils.findChildViewById(R.id.edit_text_search, view);
        ImageView imgSearch = (ImageView) ViewUtils.findChildViewById(R.id.image_search, view);
        RecyclerView recyclerViewList = (RecyclerView) ViewUtils.findChildViewById(R.id.recycler_view_list, view);
        View layoutEmpty = ViewUtils.findChildViewById(R.id.layout_empty, view);
        if (imageBack == null || editTextSearch == null || imgSearch == null || recyclerViewList == null
                || layoutEmpty == null) {
            throw new NullPointerException("Missing required view in activity_search");
        }
        return new SearchBinding((LinearLayout) view, imageBack, editTextSearch, imgSearch, recyclerViewList,
                () -> layoutEmpty);
    }
}
