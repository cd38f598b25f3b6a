/*
 * Keeps only the root view: its plain tag is set to null first, then setRootTag makes root carry a
 * reference to this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_matches_near_me: its root view only. */
public class FragmentMatchesNearMeBinding extends PlainViewDataBinding {
    public FragmentMatchesNearMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
