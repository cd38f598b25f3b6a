/*
 * No view fields exist here; the constructor resets root's plain tag and then calls setRootTag so
 * the binding can be found from root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr_blue_tick_verification: its root view only. */
public class FragmentDrBlueTickVerificationBinding extends PlainViewDataBinding {
    public FragmentDrBlueTickVerificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
