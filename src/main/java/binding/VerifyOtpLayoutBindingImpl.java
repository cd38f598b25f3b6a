/*
 * Binds nothing beyond the root; construction forwards it, drops the layout's tag and then calls
 * setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/verify_otp_layout: its root view only. */
public class VerifyOtpLayoutBindingImpl extends PlainViewDataBinding {
    public VerifyOtpLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero local fields for the base class to track.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
