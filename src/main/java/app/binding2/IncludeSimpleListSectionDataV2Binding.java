/*
 * Wraps a multi-root inflation of the v2 section layout, anchoring the binding on the first view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/include_simple_list_section_data_v2, layout/include_simple_list_section_data_v2: its root view only. */
public class IncludeSimpleListSectionDataV2Binding extends PlainViewDataBinding {
    public IncludeSimpleListSectionDataV2Binding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 0);
        // root must hold at least one view; its first entry loses its plain tag, then setRootTag
        // tags all entries.
        root[0].setTag(null);
        setRootTag(root);
    }
}
