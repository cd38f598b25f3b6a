/*
 * Builds the binding from a given root by looking up each of the three views by id under root and
 * handing them, with a field count of 0, to the base constructor. It then clears the root's tag
 * and calls setRootTag. Both setters only store their argument.
 */
package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_dr_email_verification_stack_item. */
public class LayoutDrEmailVerificationStackItemBindingImpl extends LayoutDrEmailVerificationStackItemBinding {
    public LayoutDrEmailVerificationStackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null when an id is absent under root, and that null then lands in
        // the final field.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.confirmEmailCta),
                root.findViewById(R.id.emailInput),
                root.findViewById(R.id.dismissButton));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setBindingState(@Nullable Object bindingState) {
        this.mBindingState = bindingState;
    }

    @Override
    public void setFormState(@Nullable Object formState) {
        this.mFormState = formState;
    }
}
