/*
 * Keeps no child view fields; the constructor hands the component and root to
 * PlainViewDataBinding, clears the root's tag, and only then registers the root through
 * setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_mobile_country_code_options_layer: its root view only. */
public class FragmentMobileCountryCodeOptionsLayerBinding extends PlainViewDataBinding {
    public FragmentMobileCountryCodeOptionsLayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
