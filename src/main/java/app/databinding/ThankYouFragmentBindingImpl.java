package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ThankYouFragmentBindingImpl extends ThankYouFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the eight ids take slots 1 to 8, hence 8 + 1 = 9 passed to ViewDataBinding.mapBindings
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar_thank_you_fragment, 1);
        sViewsWithIds.put(ViewIds.order_details_card_view, 2);
        sViewsWithIds.put(ViewIds.order_item_list_linear_layout, 3);
        sViewsWithIds.put(ViewIds.description_text_view, 4);
        sViewsWithIds.put(ViewIds.continue_button, 5);
        sViewsWithIds.put(ViewIds.help_text_view, 6);
        sViewsWithIds.put(ViewIds.sales_phone_number_text_view, 7);
        sViewsWithIds.put(ViewIds.progress_bar, 8);
    }

    public ThankYouFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ThankYouFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass field order, not slot order: continueButton is slot 5,
        // descriptionTextView slot 4, thankYouFragment slot 0. Each cast must match the view type
        // at its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // thankYouFragment holds bindings[0], the root, so this tag is cleared on the root view.
        this.thankYouFragment.setTag(null);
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
