/*
 * Concrete binding for the web view layout, which has no variables or expressions. The public
 * constructor maps the layout's views into an array by index. The private constructor hands three
 * of those views to the parent, keeps the root FrameLayout, and marks everything dirty. Because
 * nothing is bound, executeBindings only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import res.ViewIds;

public class WebViewFragmentBindingImpl extends WebViewFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so only slots 1 to
     * 3 need ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragment_container, 1);
        sViewsWithIds.put(ViewIds.webView, 2);
        sViewsWithIds.put(ViewIds.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the layout observes no fields. Array slots follow
        // sViewsWithIds, so the progress bar is slot 3 and the web view slot 2, although the
        // parent takes them in the other order.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears any layout tag on the root view; setRootTag then associates this binding with
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    /**
     * Starts at -1 and invalidateAll() sets 1, so hasPendingBindings() reports pending work until executeBindings() clears it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; this call is made outside the lock.
        requestRebind();
    }

    // No variable of this layout is set by id: there are no BR ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag is all that is needed
            // for hasPendingBindings to return false.
            mDirtyFlags = 0x0L;
        }
    }
}
