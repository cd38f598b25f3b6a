/*
 * Resolves seven views of the refine empty-filter stack layout and hands them to
 * StackRefineEmptyFilterBinding; the five overridden binding hooks all do nothing, so no variable
 * ever reaches these views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_stack_refine_empty_filter. */
public class LayoutStackRefineEmptyFilterBinding extends StackRefineEmptyFilterBinding {
    public LayoutStackRefineEmptyFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The argument order, contentLayout through subtitleText, must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.emptyStateIcon),
                root.findViewById(R.id.start),
                root.findViewById(R.id.end),
                root.findViewById(R.id.filterLayout),
                root.findViewById(R.id.messageText),
                root.findViewById(R.id.subtitleText));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returning false for every id tells callers that no layout variable is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    /**
     * Always false, consistent with the empty executeBindings and invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() { return false; }
}
