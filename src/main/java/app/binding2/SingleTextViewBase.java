/*
 * Abstract base that keeps the one text view a subclass constructor passes up, along with the
 * binding component, root and local field count it hands to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of SingleTextViewBinding: the views its constructor passes, in that order. */
public abstract class SingleTextViewBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected SingleTextViewBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
