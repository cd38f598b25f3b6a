/*
 * Binds the near_me_priming_layer_fragment root alone, with no child fields; the tag is wiped
 * first so that no tag from the inflated layout survives into setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/near_me_priming_layer_fragment: its root view only. */
public class NearMePrimingLayerFragmentBindingImpl extends PlainViewDataBinding {
    public NearMePrimingLayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
