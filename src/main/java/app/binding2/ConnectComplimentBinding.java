/*
 * Binds a ConstraintLayout root holding two buttons, three text views and a Group, and hands those
 * views to PlainAlneLixBinding. It has no data variables, so its dirty flags only track whether a
 * rebind is pending, and executeBindings changes no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton;

public class ConnectComplimentBinding extends PlainAlneLixBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set at first, so hasPendingBindings is true until the first pass; invalidateAll
     * in the constructor replaces this with 1.
     */
    private long dirtyFlags = -1L;

    static  {
        sViewsWithIds.put(R.id.btn_connect, 1);
        sViewsWithIds.put(R.id.tv_connect, 2);
        sViewsWithIds.put(R.id.btn_compliment, 3);
        sViewsWithIds.put(R.id.tv_compliment, 4);
        sViewsWithIds.put(R.id.tvLikeThisProfile, 5);
        sViewsWithIds.put(R.id.groupViewsForAnimation, 6);
    }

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

    public ConnectComplimentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root and indices 1 to 6 for the ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConnectComplimentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are cast in superclass parameter order, not index order; for example ReactButton
        // comes from slot 3 and the Button from slot 1.
        super(bindingComponent, root, 0, (ReactButton) bindings[3], (Button) bindings[1], (Group) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets DataBindingUtil find this
        // binding from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
