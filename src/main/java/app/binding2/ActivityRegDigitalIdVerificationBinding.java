/*
 * Abstract base for activity_reg_digital_id_verification bindings. It only holds the fragment
 * container frame that a subclass looks up and passes in.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_reg_digital_id_verification. */
public abstract class ActivityRegDigitalIdVerificationBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The container reference is set once here and never reassigned; _localFieldCount goes
     * straight to the parent.
     */
    protected ActivityRegDigitalIdVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
