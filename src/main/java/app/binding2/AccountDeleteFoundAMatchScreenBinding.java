/*
 * Binds an already inflated account_delete_found_a_match_screen root without child view fields or
 * an inflate helper of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/account_delete_found_a_match_screen: its root view only. */
public class AccountDeleteFoundAMatchScreenBinding extends PlainViewDataBinding {
    public AccountDeleteFoundAMatchScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any tag the root carried before setRootTag runs on it.
        root.setTag(null);
        setRootTag(root);
    }
}
