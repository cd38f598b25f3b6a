/*
 * Only root is referenced: construction erases its plain tag and then calls setRootTag, which lets
 * DataBindingUtil.getBinding(root) return this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_contact_filters_v2: its root view only. */
public class FragmentContactFiltersV2Binding extends PlainViewDataBinding {
    public FragmentContactFiltersV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
