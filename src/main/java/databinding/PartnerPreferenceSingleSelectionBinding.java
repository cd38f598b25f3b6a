/*
 * Abstract base for the layout of a single-selection fragment. It holds a toolbar, apply and
 * cancel buttons, a recycler view and a checkbox named checkboxIncludeNonManglik. A subclass
 * locates these views and passes them in. The constructor forwards the root and field count to the
 * superclass first, then stores each view in a final field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_partner_preference_single_selection. */
public abstract class PartnerPreferenceSingleSelectionBinding extends PlainViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button applyButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CheckBox checkboxIncludeNonManglik;

    protected PartnerPreferenceSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar,
            Button applyButton,
            Button cancelButton,
            RecyclerView recyclerView,
            CheckBox checkboxIncludeNonManglik) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
        this.checkboxIncludeNonManglik = checkboxIncludeNonManglik;
    }
}
