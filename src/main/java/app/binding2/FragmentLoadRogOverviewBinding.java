/*
 * Wraps root only; its constructor wipes root's plain tag and then calls setRootTag so this
 * binding can be recovered from root later.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_load_rog_overview: its root view only. */
public class FragmentLoadRogOverviewBinding extends PlainViewDataBinding {
    public FragmentLoadRogOverviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
