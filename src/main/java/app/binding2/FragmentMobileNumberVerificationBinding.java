/*
 * Stores no views of its own: after the PlainViewDataBinding constructor takes the component and
 * root, the root's tag is cleared and the root is handed to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_mobile_number_verification: its root view only. */
public class FragmentMobileNumberVerificationBinding extends PlainViewDataBinding {
    public FragmentMobileNumberVerificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
