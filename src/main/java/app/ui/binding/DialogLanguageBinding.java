/*
 * Holds the views of the language dialog: a list of languages and cancel and OK text buttons. The
 * class finds no views itself; the code that inflates the layout passes them to the constructor,
 * and getRoot returns the top LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The language dialog (dialog_language), built by LanguageDialogBinding. */
public final class DialogLanguageBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView recyclerLanguage;
    public final TextView buttonCancel;
    public final TextView buttonOk;

    public DialogLanguageBinding(LinearLayout root, RecyclerView recyclerLanguage, TextView buttonCancel, TextView buttonOk) {
        this.root = root;
        this.recyclerLanguage = recyclerLanguage;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
