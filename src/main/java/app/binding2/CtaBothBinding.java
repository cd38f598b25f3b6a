/*
 * Binds the cta_both layout and exposes its two buttons, secondary and connect, looked up by id
 * once in the constructor. inflate creates the tree and wraps its root. The constructor can also
 * be called on a root obtained elsewhere.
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

/** Binding for layout/cta_both, which no mapper lists: it inflates and binds the layout itself. */
public class CtaBothBinding extends PlainViewDataBinding {
    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button connectButton;

    public CtaBothBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both ids must be present under root; an absent one leaves its field null.
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.connectButton = root.findViewById(R.id.connectButton);
        setRootTag(root);
    }

    @NonNull
    public static CtaBothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added to it below just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cta_both, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CtaBothBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
