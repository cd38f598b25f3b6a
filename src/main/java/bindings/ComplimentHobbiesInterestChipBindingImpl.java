/*
 * Binds nothing but the interest chip's root: the constructor passes it up, resets its tag and
 * then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/compliment_hobbies_interest_chip: its root view only. */
public class ComplimentHobbiesInterestChipBindingImpl extends PlainViewDataBinding {
    public ComplimentHobbiesInterestChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Cleared first, so setRootTag always sees no tag.
        root.setTag(null);
        setRootTag(root);
    }
}
