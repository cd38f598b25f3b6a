/*
 * Abstract binding base for a message dialog layout that holds its text input and checkbox. A
 * subclass looks the two views up and passes them into the protected constructor, which stores
 * them as final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_premium_message_dialog. */
public abstract class PremiumMessageDialogBinding extends PlainViewDataBinding {
    @NonNull
    public final EditText messageInput;

    @NonNull
    public final CheckBox chkDefault;

    protected PremiumMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText messageInput,
            CheckBox chkDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.chkDefault = chkDefault;
    }

    @NonNull
    public static PremiumMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container. The
        // returned binding is whatever class DataBindingUtil maps to this layout.
        return DataBindingUtil.inflate(inflater, R.layout.layout_premium_message_dialog, null, false);
    }
}
