/*
 * Looks up the message text and the action button under a supplied root and passes them to the
 * base binding's constructor. It then clears the root's plain tag and registers the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/no_result_case_near_me_layout. */
public class NoResultCaseNearMeLayoutBindingImpl extends NearMeBinding {
    public NoResultCaseNearMeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each lookup yields null if the layout has no view with that id.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.messageText),
                root.findViewById(R.id.actionButton));
        root.setTag(null);
        setRootTag(root);
    }
}
