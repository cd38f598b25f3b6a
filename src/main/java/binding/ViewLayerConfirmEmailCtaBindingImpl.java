/*
 * Finds five views of the confirm-email layer by id and hands them to the base constructor;
 * nothing is stored in this subclass itself.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.LayerConfirmEmailCtaBinding;

/** Binding for layout/view_layer_confirm_email_cta. */
public class ViewLayerConfirmEmailCtaBindingImpl extends LayerConfirmEmailCtaBinding {
    public ViewLayerConfirmEmailCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Arguments follow the base constructor's order: email text, status text, progress,
        // confirm button and cancel button. Any id absent from the layout passes null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.emailText),
                root.findViewById(R.id.statusText),
                root.findViewById(R.id.progress),
                root.findViewById(R.id.confirmButton),
                root.findViewById(R.id.cancelButton));
        root.setTag(null);
        setRootTag(root);
    }
}
