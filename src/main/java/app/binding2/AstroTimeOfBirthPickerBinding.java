/*
 * Binds only the root of the time-of-birth picker; the constructor resets its tag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/astro_time_of_birth_picker: its root view only. */
public class AstroTimeOfBirthPickerBinding extends PlainViewDataBinding {
    public AstroTimeOfBirthPickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing first means setRootTag(root) sees a null tag regardless of inflation.
        root.setTag(null);
        setRootTag(root);
    }
}
