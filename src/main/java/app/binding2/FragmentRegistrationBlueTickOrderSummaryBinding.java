package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_registration_blue_tick_order_summary: its root view only. */
public class FragmentRegistrationBlueTickOrderSummaryBinding extends PlainViewDataBinding {
    public FragmentRegistrationBlueTickOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
