/*
 * Exposes the dismiss and secondary connect buttons of the alne_lix_compact layout, with no
 * variables. inflate builds the view tree, and the constructor looks both buttons up under the
 * root before tagging it.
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

/** Binding for layout/alne_lix_compact, which no mapper lists: it inflates and binds the layout itself. */
public class AlneLixCompactBinding extends PlainViewDataBinding {
    @NonNull
    public final Button dismissButton;

    @NonNull
    public final Button secondaryConnectButton;

    /**
     * Each lookup is cast to Button, so both ids must resolve to Button views.
     */
    public AlneLixCompactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        this.secondaryConnectButton = root.findViewById(R.id.secondaryConnectButton);
        setRootTag(root);
    }

    @NonNull
    public static AlneLixCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the root view, not parent, comes back. attachToParent true
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.alne_lix_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlneLixCompactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
