/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout container with an included
 * overlapping-image layout, plus a text view. It has no variables of its own. Its work is to keep
 * the included OverlapImageBinding in step: invalidation, pending checks and execution are
 * forwarded to it, and its changes arrive through onFieldChange as local field 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public class DiscoverOverlapBindingImpl extends DiscoverOverlapBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count given to mapBindings. The container at slot 1 hosts the
        // include, and the include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"layout_discover_overlapping_imageview"}, new int[]{2}, new int[]{R.layout.layout_discover_overlapping_imageview});
        sViewsWithIds = new SparseIntArray();
        // The text view has no expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(com.appsflyer.R.id.text, 3);
    }
    @NonNull
    private final android.widget.LinearLayout imageContainer;

    public DiscoverOverlapBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoverOverlapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (OverlapImageBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.overlapImage);
        this.imageContainer = (android.widget.LinearLayout) bindings[1];
        // Tags that mapBindings used to find the views are cleared once the views are held.
        this.imageContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 1 only; the included binding is invalidated
                // separately just after.
                mDirtyFlags = 0x2L;
        }
        overlapImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (overlapImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverlapImage((OverlapImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlapImage(OverlapImageBinding OverlapImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are derived here, so a pass consists only of clearing the flags and
            // running the included binding's pending work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(overlapImage);
    }
    // bit 0: included image binding changed; bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
