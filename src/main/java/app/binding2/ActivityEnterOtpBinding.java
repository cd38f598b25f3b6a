/*
 * Abstract base holding the seventeen views of activity_enter_otp as final fields: a root
 * ConstraintLayout, several TextViews, four EditTexts, four ImageViews, an error icon and an
 * auto-reading View. A subclass finds these views and passes them to the protected constructor,
 * which only copies them; the class reads no ids and does no binding work itself.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_enter_otp. */
public abstract class ActivityEnterOtpBinding extends PlainViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvEditUsername;

    @NonNull
    public final TextView tvCounterAndResend;

    @NonNull
    public final TextView tvError;

    /**
     * This is the first of four EditText fields numbered 1 to 4; ivOtp1 to ivOtp4 below form a
     * matching set of four ImageViews.
     */
    @NonNull
    public final EditText edtOtp1;

    @NonNull
    public final EditText edtOtp2;

    @NonNull
    public final EditText edtOtp3;

    @NonNull
    public final EditText edtOtp4;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView tvSendError;

    @NonNull
    public final View layoutAutoReading;

    @NonNull
    public final ImageView ivOtp1;

    @NonNull
    public final ImageView ivOtp2;

    @NonNull
    public final ImageView ivOtp3;

    @NonNull
    public final ImageView ivOtp4;

    @NonNull
    public final TextView tvAutoReading;

    @NonNull
    public final TextView tvMessage;

    /**
     * Parameters are positional and many share a type, so a subclass that swaps two TextView or
     * ImageView arguments still compiles but fills the wrong fields.
     */
    protected ActivityEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            TextView tvEditUsername,
            TextView tvCounterAndResend,
            TextView tvError,
            EditText edtOtp1,
            EditText edtOtp2,
            EditText edtOtp3,
            EditText edtOtp4,
            ImageView errorIcon,
            TextView tvSendError,
            View layoutAutoReading,
            ImageView ivOtp1,
            ImageView ivOtp2,
            ImageView ivOtp3,
            ImageView ivOtp4,
            TextView tvAutoReading,
            TextView tvMessage) {
        // Java requires the super call first; each argument is then stored unchanged, and the
        // @NonNull annotations are not checked at this point.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvEditUsername = tvEditUsername;
        this.tvCounterAndResend = tvCounterAndResend;
        this.tvError = tvError;
        this.edtOtp1 = edtOtp1;
        this.edtOtp2 = edtOtp2;
        this.edtOtp3 = edtOtp3;
        this.edtOtp4 = edtOtp4;
        this.errorIcon = errorIcon;
        this.tvSendError = tvSendError;
        this.layoutAutoReading = layoutAutoReading;
        this.ivOtp1 = ivOtp1;
        this.ivOtp2 = ivOtp2;
        this.ivOtp3 = ivOtp3;
        this.ivOtp4 = ivOtp4;
        this.tvAutoReading = tvAutoReading;
        this.tvMessage = tvMessage;
    }
}
