/*
 * Keeps no view fields below the root; the constructor runs the superclass with component and
 * root, nulls the root's tag, and then calls setRootTag with it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_premium_bottom_nav_about_lapsed: its root view only. */
public class FragmentPremiumBottomNavAboutLapsedBinding extends PlainViewDataBinding {
    public FragmentPremiumBottomNavAboutLapsedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
