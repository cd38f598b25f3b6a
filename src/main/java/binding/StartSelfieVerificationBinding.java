/*
 * Holds the start button and progress bar of the selfie verification layout; a concrete subclass
 * finds both views and hands them to the protected constructor.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_rog_selfie_verification. */
public abstract class StartSelfieVerificationBinding extends PlainViewDataBinding {
    @NonNull
    public final Button startSelfieButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The superclass is set up first, then the two view references are stored as given, so they
     * are final and not looked up again.
     */
    protected StartSelfieVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button startSelfieButton,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startSelfieButton = startSelfieButton;
        this.progressBar = progressBar;
    }
}
