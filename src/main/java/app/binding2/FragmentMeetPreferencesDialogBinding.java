/*
 * Constructing it references only root: the plain tag is reset to null, after which setRootTag
 * ties this binding to the root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_meet_preferences_dialog: its root view only. */
public class FragmentMeetPreferencesDialogBinding extends PlainViewDataBinding {
    public FragmentMeetPreferencesDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
