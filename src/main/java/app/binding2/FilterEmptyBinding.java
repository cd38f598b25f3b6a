/*
 * Abstract binding that holds one TextView, given by the subclass constructor; bind hands the view
 * to DataBindingUtil.bind, and the result is cast to this type through the generic return.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Base of EmptyTextBinding: the views its constructor passes, in that order. */
public abstract class FilterEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected FilterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static FilterEmptyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Returning false tells the binding framework that no variable id is accepted here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
