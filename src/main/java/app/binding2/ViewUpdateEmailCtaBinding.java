/*
 * Binds view_update_email_cta by looking up nine views by id and passing them to the
 * ResultViewBinding constructor in order. They are progress, message, result, email text and
 * input, error text, and three buttons.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/view_update_email_cta. */
public class ViewUpdateEmailCtaBinding extends ResultViewBinding {
    public ViewUpdateEmailCtaBinding(DataBindingComponent bindingComponent, View root) {
        // The lookups sit inside the super call's arguments because Java requires the super
        // constructor to run before any other statement.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.progressView),
                root.findViewById(R.id.messageView),
                root.findViewById(R.id.resultView),
                root.findViewById(R.id.emailText),
                root.findViewById(R.id.emailInput),
                root.findViewById(R.id.errorText),
                root.findViewById(R.id.editButton),
                root.findViewById(R.id.updateButton),
                root.findViewById(R.id.cancelButton));
        root.setTag(null);
        setRootTag(root);
    }
}
