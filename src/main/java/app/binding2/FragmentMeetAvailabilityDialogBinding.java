/*
 * The constructor forwards root and zero to the superclass, empties root's plain tag, and
 * registers this binding on root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_meet_availability_dialog: its root view only. */
public class FragmentMeetAvailabilityDialogBinding extends PlainViewDataBinding {
    public FragmentMeetAvailabilityDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
