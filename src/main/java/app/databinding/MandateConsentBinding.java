/*
 * Data binding for a mandate consent dialog. It maps five child IDs to slots, lets ViewDataBinding
 * collect those views into an array, and hands them to the superclass constructor. No variables or
 * observables are bound, so dirtyFlags only records whether a requested rebind has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class MandateConsentBinding extends AutoRenewDialogBinding {

    // region variable declarations
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    // endregion

    // region included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // endregion

    //region view id map
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 5 hold these views and slot 0 holds the root layout, which is why mapBindings
        // is asked for 6 entries.
        sViewIdMap.put(ViewIds.tv_mandate_header, 0x1);
        sViewIdMap.put(ViewIds.tv_description, 0x2);
        sViewIdMap.put(ViewIds.auto_renew_checkbox, 0x3);
        sViewIdMap.put(ViewIds.tv_renew_text, 0x4);
        sViewIdMap.put(ViewIds.btn_next, 0x5);
    }
    //endregion

    public MandateConsentBinding(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // mapBindings returns the Object array that the private constructor indexes into.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags starts at -1, so this is true from construction; the constructor's
        // invalidateAll sets it to 1, and it reads false only after executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a pending rebind, which stays visible through hasPendingBindings
            // until executeBindings clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject,
                                    int fieldId) {
        // Returning false means no field change ever marks this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, executing only resets the flags to zero.
            this.dirtyFlags = 0;
        }
    }

    private MandateConsentBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Indices follow sViewIdMap: 3 is the checkbox, 5 the button, and 2, 1 and 4 the text
        // views. Changing the map means changing these casts as well.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[3],
                (Button) bindings[5], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
