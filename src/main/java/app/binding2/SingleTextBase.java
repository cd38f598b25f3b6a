/*
 * Abstract base holding one text view, passed in by the subclass constructor, and a nullable
 * string field that subclasses may fill.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of SingleTextBinding: the views its constructor passes, in that order. */
public abstract class SingleTextBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Nullable
    protected String textValue;

    protected SingleTextBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Returns false for every id, so the generic setter accepts no layout variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
