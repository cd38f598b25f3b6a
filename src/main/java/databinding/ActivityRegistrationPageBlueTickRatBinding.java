/*
 * Wraps the inflated registration root in a binding that keeps no child views or variables; the
 * constructor clears the root's tag and then calls setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_registration_page_blue_tick_rat: its root view only. */
public class ActivityRegistrationPageBlueTickRatBinding extends PlainViewDataBinding {
    public ActivityRegistrationPageBlueTickRatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
