/*
 * Inflates the paid-contact layout directly, with no mapper, and resolves four buttons and a text
 * view by id in the constructor. inflate() is the only static factory, so a binding for an
 * existing view is made by calling the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Button;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/paid_contact, which no mapper lists: it inflates and binds the layout itself. */
public class PaidContactBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnChat;

    @NonNull
    public final Button btnEmail;

    @NonNull
    public final Button btnRequest;

    @NonNull
    public final Button btnCall;

    @NonNull
    public final TextView tvContact;

    public PaidContactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnChat = root.findViewById(R.id.btnChat);
        this.btnEmail = root.findViewById(R.id.btnEmail);
        this.btnRequest = root.findViewById(R.id.btnRequest);
        this.btnCall = root.findViewById(R.id.btnCall);
        this.tvContact = root.findViewById(R.id.tvContact);
        setRootTag(root);
    }

    @NonNull
    public static PaidContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false yields the layout root itself; parent still supplies
        // layout params, and it must be non-null if attachToParent is true because addView
        // follows.
        View root = inflater.inflate(R.layout.paid_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PaidContactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
