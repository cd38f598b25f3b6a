package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/blue_tick_terms_condition_item: its root view only. */
public class BlueTickTermsConditionItemBinding extends PlainViewDataBinding {
    public BlueTickTermsConditionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
