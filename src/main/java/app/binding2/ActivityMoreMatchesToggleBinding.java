/*
 * Binds activity_more_matches_toggle onto MoreMatchesToggleBinding, passing the toolbar, switch
 * and container views found by id.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindings.MoreMatchesToggleBinding;
import com.nairshaadi.android.R;

/** Binding for layout/activity_more_matches_toggle. */
public class ActivityMoreMatchesToggleBinding extends MoreMatchesToggleBinding {
    public ActivityMoreMatchesToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.toggleSwitch),
                root.findViewById(R.id.toggleContainer));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Only stores the value in the inherited field. No view is updated here, so any change to the
     * switch has to be made elsewhere.
     */
    @Override
    public void setToggleValue(@Nullable Object toggleValue) {
        this.mToggleValue = toggleValue;
    }

    /**
     * Stores userToggle, null included, the same way as setToggleValue, without touching any view.
     */
    @Override
    public void setUserToggle(@Nullable Boolean userToggle) {
        this.mUserToggle = userToggle;
    }
}
