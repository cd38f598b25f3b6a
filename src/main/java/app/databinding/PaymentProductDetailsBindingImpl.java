package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class PaymentProductDetailsBindingImpl extends PaymentProductDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the six ids
        // take slots 1 to 6, and 6 + 1 = 7 is passed to ViewDataBinding.mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.rv_product_details, 4);
        sViewsWithIds.put(ViewIds.continue_button_layout, 5);
        sViewsWithIds.put(ViewIds.btn_upgrade_continue, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public PaymentProductDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot. Changing sViewsWithIds without updating
     * these casts fails with ClassCastException at construction.
     */
    private PaymentProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags starts at -1, so this returns true even before invalidateAll runs. invalidateAll then sets it to 1, and
     * u sets it to 0.
     */
    // No variable of this layout is set by id: there are no BR ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always returns false: this binding handles no field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
        }

    // Nothing is bound here, so this only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    private long dirtyFlags = -1L;
}
