/*
 * Holds the views of a confirmation dialog: a message text and two text buttons. inflate builds
 * dialog_delete with no parent and hands it to bind. bind casts the root to LinearLayout and finds
 * the message, cancel and delete views by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** A delete confirmation (dialog_delete). */
public final class DeleteSongBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView tvMessage;
    public final TextView btnCancel;
    /**
     * Bound to R.id.text_delete, so the confirming button is the layout's delete text.
     */
    public final TextView btnOk;

    public DeleteSongBinding(LinearLayout root, TextView tvMessage, TextView btnCancel, TextView btnOk) {
        this.root = root;
        this.tvMessage = tvMessage;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With no parent the root's layout_ attributes are not applied, so its size comes from
     * wherever the caller attaches it.
     */
    public static DeleteSongBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_delete, null, false));
    }

    /** Binds an inflated dialog_delete; a view the layout lacks is left null. */
    public static DeleteSongBinding bind(View view) {
        // Only the root cast can throw here; the three lookups return null for an absent id
        // instead of failing.
        return new DeleteSongBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.text_message),
                (TextView) view.findViewById(R.id.text_cancel),
                (TextView) view.findViewById(R.id.text_delete));
    }
}
