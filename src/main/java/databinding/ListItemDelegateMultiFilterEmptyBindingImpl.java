/*
 * Binds list_item_delegate_multi_filter_empty by passing its textView to FilterEmptyBinding. It
 * overrides the binding hooks so that nothing is bound or refreshed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.FilterEmptyBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_multi_filter_empty. */
public class ListItemDelegateMultiFilterEmptyBindingImpl extends FilterEmptyBinding {
    public ListItemDelegateMultiFilterEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The textView lookup runs as a constructor argument, before the superclass body executes.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.textView));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returns false for every id, so this binding accepts no variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * This body is empty, so a rebind changes no views. hasPendingBindings below always reports
     * false.
     */
    @Override
    protected void executeBindings() { }

    /**
     * This is a no-op, so invalidating never schedules work.
     */
    @Override
    public void invalidateAll() { }

    @Override
    public boolean hasPendingBindings() { return false; }
}
