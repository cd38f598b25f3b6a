/*
 * Wraps a layout inflated as an array of root views, using index 0 as the binding's root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/include_simple_list_section_data_match_pool, layout/include_simple_list_section_data_match_pool: its root view only. */
public class IncludeSimpleListSectionDataRensaToBinding extends PlainViewDataBinding {
    public IncludeSimpleListSectionDataRensaToBinding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 0);
        // Clears that view's plain tag before setRootTag marks each array entry with this binding.
        root[0].setTag(null);
        setRootTag(root);
    }
}
