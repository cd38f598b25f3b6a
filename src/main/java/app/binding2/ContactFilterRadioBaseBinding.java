/*
 * Holds the one radio button a subclass passes in, and forwards the binding component, root and
 * local field count to ViewDataBinding unchanged. It inflates nothing itself. The other abstract
 * ViewDataBinding methods are left to the subclass.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

/** Base of ContactFilterRadioBinding: the views its constructor passes, in that order. */
public abstract class ContactFilterRadioBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton rbContactFilter;

    protected ContactFilterRadioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRadioButton rbContactFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button is stored exactly as passed, and the constructor performs no lookup or check
        // of its own.
        this.rbContactFilter = rbContactFilter;
    }

    /**
     * Returning false for every id means no layout variable can be set through this base. A
     * subclass must override this to accept one.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
