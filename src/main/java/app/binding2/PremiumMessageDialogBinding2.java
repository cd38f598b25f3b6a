/*
 * Concrete message-dialog binding that finds the input and the checkbox under the root and hands
 * both to its abstract parent.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_premium_message_dialog. */
public class PremiumMessageDialogBinding2 extends PremiumMessageDialogBinding {
    public PremiumMessageDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // These lookups are evaluated as constructor arguments, so they run before the parent
        // constructor does.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.messageInput),
                root.findViewById(R.id.chkDefault));
        root.setTag(null);
        setRootTag(root);
    }
}
