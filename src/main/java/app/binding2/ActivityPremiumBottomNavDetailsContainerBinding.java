package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_premium_bottom_nav_details_container: its root view only. */
public class ActivityPremiumBottomNavDetailsContainerBinding extends PlainViewDataBinding {
    public ActivityPremiumBottomNavDetailsContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
