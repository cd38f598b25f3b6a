/*
 * Binds the UPI app layout by its root only: PlainViewDataBinding gets no child views, the root's
 * tag is cleared, and setRootTag is then called.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_upi_app: its root view only. */
public class LayoutUpiAppBindingImpl extends PlainViewDataBinding {
    public LayoutUpiAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
