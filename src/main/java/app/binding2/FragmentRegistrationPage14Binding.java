/*
 * Exposes no views below the root; the constructor forwards component and root, resets the root's
 * tag to null, and finally hands the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_registration_page1_4: its root view only. */
public class FragmentRegistrationPage14Binding extends PlainViewDataBinding {
    public FragmentRegistrationPage14Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
