/*
 * Binds the direct_contact layout: one text view and four buttons, looked up by id under the root.
 * inflate creates the tree, attaches it to the parent when asked, and passes it to the
 * constructor. That constructor fills every field and then tags the root with the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Button;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/direct_contact, which no mapper lists: it inflates and binds the layout itself. */
public class DirectContactBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvDirectContact;

    @NonNull
    public final Button btnDirectCall;

    @NonNull
    public final Button btnDirectChat;

    @NonNull
    public final Button btnDirectRequest;

    @NonNull
    public final Button btnDirectMessage;

    /**
     * The lookups run in a different order from the field declarations, which is harmless because
     * each one is independent.
     */
    public DirectContactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnDirectMessage = root.findViewById(R.id.btnDirectMessage);
        this.btnDirectRequest = root.findViewById(R.id.btnDirectRequest);
        this.btnDirectChat = root.findViewById(R.id.btnDirectChat);
        this.btnDirectCall = root.findViewById(R.id.btnDirectCall);
        this.tvDirectContact = root.findViewById(R.id.tvDirectContact);
        setRootTag(root);
    }

    @NonNull
    public static DirectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call uses the parent for layout params without attaching, so the inflated
        // root is what gets wrapped.
        View root = inflater.inflate(R.layout.direct_contact, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return new DirectContactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
