/*
 * Concrete data binding for a layout that has no bound expressions. The public constructor asks
 * ViewDataBinding.mapBindings to collect fifteen views into an array indexed through
 * sViewsWithIds. The private constructor hands those slots to the PaymentSummaryAppBarBinding
 * constructor and wraps the two included layouts in their own bindings. The dirty flag only
 * signals a pending rebind: invalidateAll sets it and requests one, executeBindings clears it, and
 * no observable field ever sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class PaymentSummaryAppBarBindingImpl extends PaymentSummaryAppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 has
        // no id entry here but is still read in the constructor as mboundView0, so the ids start
        // at 2.
        sViewsWithIds.put(ViewIds.gst_card_container, 2);
        sViewsWithIds.put(ViewIds.matches_guarantee_container, 3);
        sViewsWithIds.put(ViewIds.appbar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.tv_title, 6);
        sViewsWithIds.put(ViewIds.lightning_constraint_layout, 7);
        sViewsWithIds.put(ViewIds.lightning_discount_icon, 8);
        sViewsWithIds.put(ViewIds.lightning_discount_text, 9);
        sViewsWithIds.put(ViewIds.lightning_discount_amount_text, 10);
        sViewsWithIds.put(ViewIds.root_container, 11);
        sViewsWithIds.put(ViewIds.mop_container, 12);
        sViewsWithIds.put(ViewIds.progress_bar, 13);
        sViewsWithIds.put(ViewIds.upi_app_list_container, 14);
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1;

    /**
     * Returns true from construction until executeBindings runs, because the flag starts at -1 and
     * invalidateAll sets it to 1. Reading it under the lock keeps the check consistent with a
     * concurrent clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty before asking for a rebind, so hasPendingBindings already returns
     * true while that rebind waits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false because the super constructor is given a local field count of 0, so no
     * observable is registered and no change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. With no expressions, there is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public PaymentSummaryAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 to 14, the highest index in sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PaymentSummaryAppBarBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The included layouts at slots 2 and 3 are bound only when present, so the superclass
        // receives null for a missing include. Every other slot is cast to the class its
        // constructor parameter expects.
        super(bindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout) bindings[4],
                (bindings[2] != null) ? OrderSummaryTotalsBinding.bind((View) bindings[2]) : null,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.TextView) bindings[10],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (bindings[3] != null) ? MatchGuaranteeBinding.bind((View) bindings[3]) : null,
                (android.widget.LinearLayout) bindings[12],
                (android.widget.ProgressBar) bindings[13],
                (androidx.core.widget.NestedScrollView) bindings[11],
                (androidx.appcompat.widget.Toolbar) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.FrameLayout) bindings[14]);
        // Mapping is finished, so the tags on these two views are reset to null.
        this.rootContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a pending rebind, so the flag is 1 when the object is returned.
        invalidateAll();
    }

}
