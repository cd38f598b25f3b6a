/*
 * Inflates layout call_contact itself and binds three buttons by id, for phone, chat and request.
 * inflate() creates the tree and attaches it on request, then the constructor finds the buttons
 * and passes the root to setRootTag.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/call_contact, which no mapper lists: it inflates and binds the layout itself. */
public class CallContactBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnCallPhone;

    @NonNull
    public final Button btnCallChat;

    @NonNull
    public final Button btnCallRequest;

    public CallContactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The lookups run in the reverse of the field order, which is harmless: each is an
        // independent findViewById on the same root, and Java only requires every final field to
        // be set once before the constructor ends.
        this.btnCallRequest = root.findViewById(R.id.btnCallRequest);
        this.btnCallChat = root.findViewById(R.id.btnCallChat);
        this.btnCallPhone = root.findViewById(R.id.btnCallPhone);
        setRootTag(root);
    }

    @NonNull
    public static CallContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the parent's layout parameters; with attachToParent true the
        // parent is dereferenced, so it must be non-null.
        View root = inflater.inflate(R.layout.call_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CallContactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
