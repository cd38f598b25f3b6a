package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.resources2.ViewIds;

public class WebViewFragmentBindingImpl extends WebViewFragmentBinding  {

    private static final androidx.databinding.p_2.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stored values are the slots the private constructor reads from bindings: 1
        // container, 2 web view, 3 progress bar; slot 0 is the root FrameLayout.
        sViewsWithIds.put(ViewIds.fragment_container, 1);
        sViewsWithIds.put(ViewIds.webView, 2);
        sViewsWithIds.put(ViewIds.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WebViewFragmentBindingImpl(androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, q0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewFragmentBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        E0(root);
        k0();
    }

    /**
     * Starts at -1 and k0() sets 1, so b0() reports pending work until u() clears it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    public void k0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        x0();
    }

    @Override
    public boolean b0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean s0(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void u() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
