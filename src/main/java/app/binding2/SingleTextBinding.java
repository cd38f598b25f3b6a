/*
 * Binds a layout whose root is a single TextView and applies the inherited textValue to it through
 * TextBindingAdapter.setText. invalidateAll sets bit 2 and requests a rebind; executeBindings
 * copies and clears the flags, then writes the text whenever bit 1 or bit 2 is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapters.TextBindingAdapter;

public class SingleTextBinding extends SingleTextBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the root is the only mapped view; mapBindings with size 1 puts it at slot 0.
     */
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
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied under the lock and then cleared, so changes made during the pass mark the binding
        // dirty again.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String customTextValue = this.textValue;
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.textView, customTextValue);
        }
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
