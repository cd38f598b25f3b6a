/*
 * Constructing this binding touches only root: it clears the view's plain tag and then registers
 * itself with setRootTag so root maps back to it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr_digital_id_verification: its root view only. */
public class FragmentDrDigitalIdVerificationBinding extends PlainViewDataBinding {
    public FragmentDrDigitalIdVerificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
