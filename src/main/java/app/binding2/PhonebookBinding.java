/*
 * Only the root is bound; the constructor sets zero observable fields in the base, clears the
 * plain tag on the root and registers it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_phonebook: its root view only. */
public class PhonebookBinding extends PlainViewDataBinding {
    public PhonebookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
