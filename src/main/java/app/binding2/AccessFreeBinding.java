/*
 * Exposes the decline, dismiss and accept buttons of the access_free layout, each found once by id
 * in the constructor. inflate builds the tree, adds it to a parent on request, and wraps it using
 * the default binding component.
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

/** Binding for layout/access_free, which no mapper lists: it inflates and binds the layout itself. */
public class AccessFreeBinding extends PlainViewDataBinding {
    @NonNull
    public final Button declineButton;

    @NonNull
    public final Button dismissButton;

    @NonNull
    public final Button acceptButton;

    /**
     * All three searches run under root with a local field count of 0; a missing id yields a null
     * field.
     */
    public AccessFreeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.declineButton = root.findViewById(R.id.declineButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        this.acceptButton = root.findViewById(R.id.acceptButton);
        setRootTag(root);
    }

    @NonNull
    public static AccessFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent here only supplies layout params; the explicit addView attaches, requiring a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.access_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AccessFreeBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
