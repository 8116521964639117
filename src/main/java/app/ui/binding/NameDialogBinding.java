/*
 * Holds the views of a text-entry dialog: a title, an input box, a clear icon, and cancel and save
 * text buttons. inflate builds dialog_name without a parent and passes it to bind. bind casts the
 * root to LinearLayout and finds each child by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** A name dialog (dialog_name): rename a song, create or rename a playlist. */
public final class NameDialogBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView titleView;
    public final EditText nameInput;
    /**
     * Found under image_delete_text. Nothing here links it to nameInput, so clearing the box is
     * left to whatever click handler the caller sets.
     */
    public final ImageView clearButton;
    public final TextView cancelButton;
    /**
     * Bound to R.id.text_ok.
     */
    public final TextView saveButton;

    public NameDialogBinding(LinearLayout root, TextView titleView, EditText nameInput, ImageView clearButton, TextView cancelButton, TextView saveButton) {
        this.root = root;
        this.titleView = titleView;
        this.nameInput = nameInput;
        this.clearButton = clearButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NameDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_name, null, false));
    }

    /** Binds an inflated dialog_name; a view the layout lacks is left null. */
    public static NameDialogBinding bind(View view) {
        // text_title and text_cancel are ids other dialogs here also use. findViewById searches
        // only this view's tree, so the shared names do not clash.
        return new NameDialogBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.text_title),
                (EditText) view.findViewById(R.id.edit_text_name),
                (ImageView) view.findViewById(R.id.image_delete_text),
                (TextView) view.findViewById(R.id.text_cancel),
                (TextView) view.findViewById(R.id.text_ok));
    }
}
