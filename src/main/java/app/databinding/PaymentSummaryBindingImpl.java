/*
 * Concrete data binding for the payment summary layout, with no variables or expressions. The
 * public constructor has ViewDataBinding.mapBindings gather sixteen views into slots chosen by
 * sViewsWithIds. The private constructor hands them to PaymentSummaryBinding in that class's
 * parameter order, then clears the mapping tags and requests a first rebind. The dirty flag is set
 * by invalidateAll and cleared by executeBindings, and nothing else changes it.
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

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: ViewIds.total_amount_text_view maps to slot 7, and slot 7 is passed in the
        // totalAmountTextView position. Slot 1 has no id entry and becomes mboundView0.
        sViewsWithIds.put(ViewIds.gst_card_container, 2);
        sViewsWithIds.put(ViewIds.matches_guarantee_container, 3);
        sViewsWithIds.put(ViewIds.app_bar_layout, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.title_text_view, 6);
        sViewsWithIds.put(ViewIds.total_amount_text_view, 7);
        sViewsWithIds.put(ViewIds.lightning_constraint_layout, 8);
        sViewsWithIds.put(ViewIds.lightning_discount_icon, 9);
        sViewsWithIds.put(ViewIds.lightning_discount_text, 10);
        sViewsWithIds.put(ViewIds.lightning_discount_amount_text, 11);
        sViewsWithIds.put(ViewIds.root_container, 12);
        sViewsWithIds.put(ViewIds.mop_container, 13);
        sViewsWithIds.put(ViewIds.progress_bar, 14);
        sViewsWithIds.put(ViewIds.upi_app_list_container, 15);
    }

    /**
     * The view in slot 1. It is kept only so its tag can be cleared and is not exposed as a public
     * field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1;

    public PaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers slots 0 to 15, the highest index in sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The slots are not in field order. Slot 12, the root_container view, fills scrollView,
        // while slot 0, the root, fills rootContainer. Slots 2 and 3 become nested bindings only
        // when present and null otherwise.
        super(bindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout) bindings[4],
                (bindings[2] != null) ? OrderSummaryTotalsCopyBinding.bind((View) bindings[2]) : null,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (android.widget.TextView) bindings[11],
                (android.widget.ImageView) bindings[9],
                (android.widget.TextView) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (bindings[3] != null) ? MoneyBackGuaranteeBinding.bind((View) bindings[3]) : null,
                (android.widget.LinearLayout) bindings[13],
                (android.widget.ProgressBar) bindings[14],
                (androidx.core.widget.NestedScrollView) bindings[12],
                (android.widget.TextView) bindings[6],
                (androidx.appcompat.widget.Toolbar) bindings[5],
                (android.widget.TextView) bindings[7],
                (android.widget.FrameLayout) bindings[15]);
        this.rootContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    // No variable of this layout is set by id: there are no BR ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the variable was not accepted, whatever the id.
        return false;
    }

    /**
     * The flag starts at -1 and invalidateAll sets it to 1, so this returns true until
     * executeBindings resets it to 0.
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
     * Sets the flag before requesting the rebind so a check in between already sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With a local field count of 0, no observable is registered, so there is never a change to
     * act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, as no expression writes to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
