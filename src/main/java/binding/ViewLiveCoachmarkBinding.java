/*
 * Holds only the coachmark's root; the constructor forwards it with zero local fields, clears its
 * tag, then calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_zalvara_live_coachmark: its root view only. */
public class ViewLiveCoachmarkBinding extends PlainViewDataBinding {
    public ViewLiveCoachmarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Comes before setRootTag, so that call works on an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
