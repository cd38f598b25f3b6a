/*
 * Finds eight views under root, content container through error text, and hands them to the
 * superclass in that order, then clears root's plain tag and calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/fragment_dr_email_verification. */
public class FragmentDrEmailVerificationBinding extends DrEmailVerificationBinding {
    public FragmentDrEmailVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // A view missing from the layout arrives as null, since findViewById returns null for an
        // unknown id.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.contentContainer),
                root.findViewById(R.id.confirmEmailCta),
                root.findViewById(R.id.emailInput),
                root.findViewById(R.id.buttonContainer),
                root.findViewById(R.id.hideOnKeyboardView),
                root.findViewById(R.id.headerText),
                root.findViewById(R.id.messageText),
                root.findViewById(R.id.errorText));
        root.setTag(null);
        setRootTag(root);
    }
}
