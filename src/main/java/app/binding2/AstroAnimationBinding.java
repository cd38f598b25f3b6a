/*
 * Binds nothing below the root; the constructor resets the root tag, then calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/astro_animation: its root view only. */
public class AstroAnimationBinding extends PlainViewDataBinding {
    public AstroAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With the tag cleared first, setRootTag sees null whatever the inflater stored.
        root.setTag(null);
        setRootTag(root);
    }
}
