/*
 * Exposes no views of its own; the constructor hands root and zero to the superclass, blanks
 * root's plain tag, and tags root with this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_improved_thank_you: its root view only. */
public class FragmentImprovedThankYouBinding extends PlainViewDataBinding {
    public FragmentImprovedThankYouBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
