/*
 * Wraps a layout whose root is one TextView and hands it to SingleTextViewBase. There are no bound
 * variables: invalidateAll sets the flag to 1 and requests a rebind, and executeBindings just
 * resets it to 0 so that hasPendingBindings turns false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextViewBinding extends SingleTextViewBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public SingleTextViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the one slot holds the root TextView, which the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextViewBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // The tag is cleared before setRootTag registers this binding on the view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
