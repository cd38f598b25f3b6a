/*
 * Binds activity_reg_digital_id_verification by finding fragmentContainer under the root and
 * passing it to the base with zero observed fields. It then clears the root's tag and registers
 * itself.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/activity_reg_digital_id_verification. */
public class ActivityRegDigitalIdVerificationBinding2 extends ActivityRegDigitalIdVerificationBinding {
    public ActivityRegDigitalIdVerificationBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.fragmentContainer));
        root.setTag(null);
        setRootTag(root);
    }
}
