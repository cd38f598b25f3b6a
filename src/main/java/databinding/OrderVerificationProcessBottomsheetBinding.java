/*
 * Abstract base for a bottom sheet whose only exposed view is a close button. A subclass resolves
 * that button and passes it in, along with the root and local field count, which go to the
 * superclass.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/order_verification_process_bottomsheet. */
public abstract class OrderVerificationProcessBottomsheetBinding extends PlainViewDataBinding {
    @NonNull
    public final Button closeButton;

    protected OrderVerificationProcessBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }
}
