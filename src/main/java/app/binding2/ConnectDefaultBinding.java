/*
 * Exposes a single primary view from the connect_default layout, resolved by id when the binding
 * is constructed. inflate inflates against the parent for layout params, attaches to it only when
 * asked, and wraps the root with the library's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/connect_default, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectDefaultBinding extends PlainViewDataBinding {
    @NonNull
    public final View primaryView;

    public ConnectDefaultBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.primaryView = root.findViewById(R.id.primaryView);
        setRootTag(root);
    }

    @NonNull
    public static ConnectDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connect_default, parent, false);
        // A true attachToParent calls addView on parent, so parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectDefaultBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
