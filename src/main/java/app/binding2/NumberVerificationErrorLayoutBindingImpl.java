/*
 * Builds a binding over a supplied root view, keeping no child view references and passing zero as
 * the field count.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/number_verification_error_layout: its root view only. */
public class NumberVerificationErrorLayoutBindingImpl extends PlainViewDataBinding {
    public NumberVerificationErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
