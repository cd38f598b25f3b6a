/*
 * Wraps only the financial status root; construction forwards it with zero local fields, clears
 * its tag and calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_financial_status: its root view only. */
public class ViewFinancialStatusBindingImpl extends PlainViewDataBinding {
    public ViewFinancialStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Runs ahead of setRootTag, so that call sees an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
