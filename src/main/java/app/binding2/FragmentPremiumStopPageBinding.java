/*
 * Construction is the whole job: component and root go to the superclass, the root's tag becomes
 * null, and setRootTag is then called with that root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_premium_stop_page: its root view only. */
public class FragmentPremiumStopPageBinding extends PlainViewDataBinding {
    public FragmentPremiumStopPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
