/*
 * Passes the views of activity_enter_otp, each looked up by id under the root, to the base binding
 * in the order its constructor takes them. It then replaces the root's tag with this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/activity_enter_otp. */
public class ActivityEnterOtpBinding2 extends ActivityEnterOtpBinding {
    public ActivityEnterOtpBinding2(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional, so each id must sit in the same slot as the matching
        // superclass parameter. The 0 means no observable fields are tracked. findViewById gives
        // null for any id the inflated layout lacks.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.clRoot),
                root.findViewById(R.id.tvEditUsername),
                root.findViewById(R.id.tvCounterAndResend),
                root.findViewById(R.id.tvError),
                root.findViewById(R.id.edt_otp_1),
                root.findViewById(R.id.edt_otp_2),
                root.findViewById(R.id.edt_otp_3),
                root.findViewById(R.id.edt_otp_4),
                root.findViewById(R.id.errorIcon),
                root.findViewById(R.id.tvSendError),
                root.findViewById(R.id.layoutAutoReading),
                root.findViewById(R.id.ivOtp1),
                root.findViewById(R.id.ivOtp2),
                root.findViewById(R.id.ivOtp3),
                root.findViewById(R.id.ivOtp4),
                root.findViewById(R.id.tvAutoReading),
                root.findViewById(R.id.tvMessage));
        // Clear the plain tag on the root first, then let setRootTag attach this binding to it so
        // later lookups from the view find it.
        root.setTag(null);
        setRootTag(root);
    }
}
