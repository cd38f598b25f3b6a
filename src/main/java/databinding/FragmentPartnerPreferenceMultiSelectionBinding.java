/*
 * Abstract base for a multi-select preference binding that only stores the views handed to it: a
 * search field and the TextInputLayout named rlSearch, a toolbar, apply and cancel buttons, a
 * bottom bar, a progress bar, a list and a nested selected preferences binding. The constructor
 * first passes the component, root and local field count to PlainViewDataBinding, then assigns
 * each argument unchanged to its public final field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SelectedPreferencesBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_partner_preference_multi_selection. */
public abstract class FragmentPartnerPreferenceMultiSelectionBinding extends PlainViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextInputLayout rlSearch;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding rather than a View; callers reach its views through its own fields.
     */
    @NonNull
    public final SelectedPreferencesBinding selectedPreferences;

    protected FragmentPartnerPreferenceMultiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch,
            LinearLayout llBottom,
            TextInputLayout rlSearch,
            Toolbar toolbar,
            Button btnApply,
            Button btnCancel,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SelectedPreferencesBinding selectedPreferences) {
        // Java requires super to run first, so the fields are set only after the base has taken
        // the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llBottom = llBottom;
        this.rlSearch = rlSearch;
        this.toolbar = toolbar;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectedPreferences = selectedPreferences;
    }
}
