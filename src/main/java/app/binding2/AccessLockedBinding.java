/*
 * Holds the contact, ignore and accept buttons of the access_locked layout, each found by id when
 * the binding is built. inflate inflates the tree, adds it to a parent only on request, then wraps
 * it with the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/access_locked, which no mapper lists: it inflates and binds the layout itself. */
public class AccessLockedBinding extends PlainViewDataBinding {
    @NonNull
    public final Button contactButton;

    @NonNull
    public final Button ignoreButton;

    @NonNull
    public final Button acceptButton;

    /**
     * Three independent lookups under root, passing 0 local fields; each field is null if its id
     * is absent from the inflated tree.
     */
    public AccessLockedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.contactButton = root.findViewById(R.id.contactButton);
        this.ignoreButton = root.findViewById(R.id.ignoreButton);
        this.acceptButton = root.findViewById(R.id.acceptButton);
        setRootTag(root);
    }

    @NonNull
    public static AccessLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without receiving the view; attachment comes from
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.access_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AccessLockedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
