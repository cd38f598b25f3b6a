/*
 * Looks up actionButton and dismissButton by id under the given root and passes them to the base
 * with a field count of 0. It then clears the root's tag and calls setRootTag. setState merely
 * stores its argument in mState.
 */
package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_dr_id_verification_stack_item. */
public class LayoutDrIdVerificationStackItemBindingImpl extends LayoutDrIdVerificationStackItemBinding {
    public LayoutDrIdVerificationStackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.dismissButton));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setState(@Nullable Object state) {
        this.mState = state;
    }
}
