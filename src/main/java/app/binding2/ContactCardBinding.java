/*
 * Inflates layout/contact_card and exposes message, call, video and info buttons plus a title text
 * as final fields. The constructor finds each view by id once from the root and then tags the
 * root. The inflate method creates the tree, optionally adds it to the parent, and passes the
 * default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact_card, which no mapper lists: it inflates and binds the layout itself. */
public class ContactCardBinding extends PlainViewDataBinding {
    @NonNull
    public final Button messageButton;

    @NonNull
    public final Button callButton;

    @NonNull
    public final Button videoButton;

    @NonNull
    public final Button infoButton;

    @NonNull
    public final TextView titleText;

    public ContactCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each button field is typed Button, so the matching view in contact_card must be a Button
        // or a subclass of it. Otherwise the implicit cast fails during construction.
        this.messageButton = root.findViewById(R.id.messageButton);
        this.callButton = root.findViewById(R.id.callButton);
        this.videoButton = root.findViewById(R.id.videoButton);
        this.infoButton = root.findViewById(R.id.infoButton);
        this.titleText = root.findViewById(R.id.titleText);
        // Tagging comes after all five assignments, so the binding is complete by the time the
        // root is tagged.
        setRootTag(root);
    }

    @NonNull
    public static ContactCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_card, parent, false);
        // A caller passing true must also pass a parent, since it is dereferenced here without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
