/*
 * Exposes the connect and ignore buttons of the connect_card layout, found by id under the root at
 * construction. inflate creates the tree with the parent's layout params, attaches it if
 * requested, and builds the binding with the library's default component.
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

/** Binding for layout/connect_card, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectCardBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button ignoreButton;

    public ConnectCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.ignoreButton = root.findViewById(R.id.ignoreButton);
        setRootTag(root);
    }

    @NonNull
    public static ConnectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the root is added to parent at most once, in the branch below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.connect_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
