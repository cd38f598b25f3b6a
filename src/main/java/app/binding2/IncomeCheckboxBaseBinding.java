/*
 * Abstract holder for the income checkbox that a subclass constructor passes in; it declares no
 * bindable variables.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/** Base of IncomeCheckboxBinding: the views its constructor passes, in that order. */
public abstract class IncomeCheckboxBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox cbIncome;

    protected IncomeCheckboxBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCheckBox cbIncome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbIncome = cbIncome;
    }

    /**
     * Returns false for every id to report that no variable was handled, so generic setVariable
     * calls leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
