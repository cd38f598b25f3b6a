/*
 * Binds the root view of a hamburger menu footer layout and keeps no child views or variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/my_zalvara_hamburger_menu_footer_delegate: its root view only. */
public class HamburgerMenuFooterDelegateBindingImpl extends PlainViewDataBinding {
    public HamburgerMenuFooterDelegateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops whatever tag the root carried before setRootTag runs, so the only tag set here is
        // the one that call applies.
        root.setTag(null);
        setRootTag(root);
    }
}
