/*
 * Binds no children of the nakshatra selections layout; only the root is prepared.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/astro_nakshatra_selections: its root view only. */
public class AstroNakshatraSelectionsBinding extends PlainViewDataBinding {
    public AstroNakshatraSelectionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing before setRootTag keeps an inflated tag from carrying over.
        root.setTag(null);
        setRootTag(root);
    }
}
