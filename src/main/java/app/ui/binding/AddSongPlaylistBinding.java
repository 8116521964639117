/*
 * Binds the playlist song-picker layout: bind finds each view by id and hands them to the
 * constructor, and inflate builds the layout first and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** The song picker of a playlist (activity_add_song_to_playlist). */
public final class AddSongPlaylistBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView imageBack;
    public final TextView textTitle;
    public final TextView selectAll;
    public final TextView textDone;
    public final EditText textField;
    public final ImageView imgSearch;
    public final RecyclerView recyclerView;

    /**
     * Being public, this constructor also lets a caller build the binding from views it already
     * holds, skipping the id lookups.
     */
    public AddSongPlaylistBinding(LinearLayout root, ImageView imageBack, TextView textTitle, TextView selectAll, TextView textDone, EditText textField, ImageView imgSearch, RecyclerView recyclerView) {
        this.root = root;
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.selectAll = selectAll;
        this.textDone = textDone;
        this.textField = textField;
        this.imgSearch = imgSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddSongPlaylistBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root, for example with
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_add_song_to_playlist, null, false));
    }

    /** Binds an inflated activity_add_song_to_playlist; a view the layout lacks is left null. */
    public static AddSongPlaylistBinding bind(View view) {
        // The field names differ from the ids they bind. selectAll comes from layout_add_all,
        // textField from edit_text_search, imgSearch from image_search and recyclerView from
        // recycler_view_song. An id bound to a view of another type throws ClassCastException
        // here.
        return new AddSongPlaylistBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.image_back),
                (TextView) view.findViewById(R.id.text_title),
                (TextView) view.findViewById(R.id.layout_add_all),
                (TextView) view.findViewById(R.id.text_done),
                (EditText) view.findViewById(R.id.edit_text_search),
                (ImageView) view.findViewById(R.id.image_search),
                (RecyclerView) view.findViewById(R.id.recycler_view_song));
    }
}
