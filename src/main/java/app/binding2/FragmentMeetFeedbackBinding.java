/*
 * No child views are bound; root's plain tag is cleared and then setRootTag attaches this binding
 * so it is retrievable from root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_meet_feedback: its root view only. */
public class FragmentMeetFeedbackBinding extends PlainViewDataBinding {
    public FragmentMeetFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
