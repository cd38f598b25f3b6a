/*
 * Binds the root of layout_stack_cta_2_buttons alone. The constructor clears its plain tag and
 * then tags it through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_stack_cta_2_buttons: its root view only. */
public class StackCtaTwoButtonsBinding extends PlainViewDataBinding {
    public StackCtaTwoButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
