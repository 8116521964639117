/*
 * Binds fragment_setting and checks its five rows: theme, language, rate app, share and privacy.
 * inflate inflates the layout with the caller's parent and attach flag. find looks up each row
 * below the root and throws when one is missing. The private constructor stores the results, so
 * inflate is the only way to make a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

import util.ViewUtils;

/** Binding of fragment_setting: its rows. */
public final class FragmentSettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout layoutTheme;
    public final LinearLayout layoutLanguage;
    public final LinearLayout layoutRateApp;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutPrivacy;

    private FragmentSettingBinding(LinearLayout root, LinearLayout layoutTheme, LinearLayout layoutLanguage, LinearLayout layoutRateApp, LinearLayout layoutShare, LinearLayout layoutPrivacy) {
        this.root = root;
        this.layoutTheme = layoutTheme;
        this.layoutLanguage = layoutLanguage;
        this.layoutRateApp = layoutRateApp;
        this.layoutShare = layoutShare;
        this.layoutPrivacy = layoutPrivacy;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent gives the root its layout params even when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_setting, parent, attachToParent);
        // Rows are found left to right, so the first missing one throws and the later ones are not
        // searched.
        return new FragmentSettingBinding((LinearLayout) root, (LinearLayout) find(root, R.id.layout_theme), (LinearLayout) find(root, R.id.layout_language), (LinearLayout) find(root, R.id.layout_rate_app), (LinearLayout) find(root, R.id.layout_share), (LinearLayout) find(root, R.id.layout_privacy));
    }

    /**
     * A null result becomes a NullPointerException naming the full resource, in the form
     * package:id/name, so the failure points at the exact row.
     */
    private static View find(View root, int id) {
        View view = ViewUtils.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
