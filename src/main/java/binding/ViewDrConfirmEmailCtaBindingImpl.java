/*
 * Looks up five views of the confirm-email layout by id and passes them to the base class
 * constructor; this subclass stores no fields.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import app.binding2.DrConfirmEmailCtaBinding;

/** Binding for layout/view_dr_confirm_email_cta. */
public class ViewDrConfirmEmailCtaBindingImpl extends DrConfirmEmailCtaBinding {
    public ViewDrConfirmEmailCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Argument order must match the base constructor's parameters: email text, progress,
        // resend button, edit button and sent view. An id missing from the layout arrives as null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.emailText),
                root.findViewById(R.id.progress),
                root.findViewById(R.id.resendButton),
                root.findViewById(R.id.editButton),
                root.findViewById(R.id.sentView));
        root.setTag(null);
        setRootTag(root);
    }
}
