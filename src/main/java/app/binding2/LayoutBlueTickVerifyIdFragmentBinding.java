package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_blue_tick_verify_id_fragment: its root view only. */
public class LayoutBlueTickVerifyIdFragmentBinding extends PlainViewDataBinding {
    public LayoutBlueTickVerifyIdFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
