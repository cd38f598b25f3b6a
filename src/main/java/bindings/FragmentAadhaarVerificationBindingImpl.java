/*
 * Wraps an inflated fragment root as a binding with no child views, clearing its untyped tag
 * before setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_aadhaar_verification: its root view only. */
public class FragmentAadhaarVerificationBindingImpl extends PlainViewDataBinding {
    public FragmentAadhaarVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
