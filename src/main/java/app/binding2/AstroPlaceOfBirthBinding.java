/*
 * Wraps the place-of-birth layout's root and offers none of its child views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/astro_place_of_birth: its root view only. */
public class AstroPlaceOfBirthBinding extends PlainViewDataBinding {
    public AstroPlaceOfBirthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag is reset to null ahead of setRootTag(root), whatever inflation stored.
        root.setTag(null);
        setRootTag(root);
    }
}
