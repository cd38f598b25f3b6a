/*
 * Binds activity_rog_selfie_verification onto StartSelfieVerificationBinding. It passes the
 * start-selfie button and the progress bar, found by id, in the order that base constructor takes
 * them.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StartSelfieVerificationBinding;
import com.nairshaadi.android.R;

/** Binding for layout/activity_rog_selfie_verification. */
public class ActivityRogSelfieVerificationBinding extends StartSelfieVerificationBinding {
    public ActivityRogSelfieVerificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.startSelfieButton),
                root.findViewById(R.id.progressBar));
        root.setTag(null);
        setRootTag(root);
    }
}
