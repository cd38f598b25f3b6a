/*
 * Wraps the root alone: PlainViewDataBinding gets the component and root, the root's tag is set to
 * null, and then setRootTag receives the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_registration_page1_1: its root view only. */
public class FragmentRegistrationPage11Binding extends PlainViewDataBinding {
    public FragmentRegistrationPage11Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
