/*
 * Binds the section only text row partner prefs sub header list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_section_only_text_row_partner_prefs_sub_header: its root view only. */
public class ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBindingImpl extends PlainViewDataBinding {
    public ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is cleared, then setRootTag runs on it.
        root.setTag(null);
        setRootTag(root);
    }
}
