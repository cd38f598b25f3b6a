/*
 * Abstract base for no_result_case_near_me_layout bindings, holding the message text and action
 * button that a subclass constructor passes in. bind obtains the concrete binding from
 * DataBindingUtil for a view already inflated from that layout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/no_result_case_near_me_layout. */
public abstract class NearMeBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button actionButton;

    protected NearMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static NearMeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
