/*
 * Holds the single connect button of the connect-access call-to-action layout. The binding is
 * built either by inflating here or by wrapping an existing root.
 */
package binding;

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

/** Binding for layout/connect_access_cta, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectAccessCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    /**
     * Finds connectButton under root once; there are no other views to bind.
     */
    public ConnectAccessCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.connectButton = root.findViewById(R.id.connectButton);
        setRootTag(root);
    }

    @NonNull
    public static ConnectAccessCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Gets layout params from parent without attaching; the root is added to parent only on
        // request.
        View root = inflater.inflate(R.layout.connect_access_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectAccessCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
