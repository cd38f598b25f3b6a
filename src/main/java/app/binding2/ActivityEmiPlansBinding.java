/*
 * Binds activity_emi_plans by finding a root layout, a list and an empty text view by id and
 * passing them to ListContainerBinding; every binding callback is overridden to do nothing.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/activity_emi_plans. */
public class ActivityEmiPlansBinding extends ListContainerBinding {
    public ActivityEmiPlansBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.emptyText));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returning false tells callers no variable id is accepted, so nothing set through this path
     * is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * With no variables or fields tracked, invalidateAll and executeBindings have no work and
     * hasPendingBindings is always false.
     */
    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    @Override
    public boolean hasPendingBindings() { return false; }
}
