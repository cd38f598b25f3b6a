/*
 * Binds an already inflated account_delete_otp_verification root, with no view fields and no
 * inflate helper of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/account_delete_otp_verification: its root view only. */
public class AccountDeleteOtpVerificationBinding extends PlainViewDataBinding {
    public AccountDeleteOtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes whatever tag root had before setRootTag is called.
        root.setTag(null);
        setRootTag(root);
    }
}
