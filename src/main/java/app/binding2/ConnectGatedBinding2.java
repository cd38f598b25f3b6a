/*
 * Exposes only the connect button of the connect_gated2 layout, looked up by id when the binding
 * is constructed. inflate inflates with the parent's layout params but without attaching, adds the
 * root to the parent when asked, and wraps it with the library's default component.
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

/** Binding for layout/connect_gated2, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectGatedBinding2 extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    public ConnectGatedBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.connectButton = root.findViewById(R.id.connectButton);
        setRootTag(root);
    }

    @NonNull
    public static ConnectGatedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because it receives addView next.
        View root = inflater.inflate(R.layout.connect_gated2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectGatedBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
