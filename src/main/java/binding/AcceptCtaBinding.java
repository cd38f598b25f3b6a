/*
 * Holds the accept call-to-action layout's button and text. inflate builds the view tree and this
 * binding together. The public constructor can instead wrap a root that was already inflated.
 */
package binding;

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

/** Binding for layout/binding_accept_cta, which no mapper lists: it inflates and binds the layout itself. */
public class AcceptCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button acceptButton;

    @NonNull
    public final TextView acceptText;

    /**
     * Finds each view by id once, inside root, and keeps it. It passes 0 local fields to the base.
     */
    public AcceptCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.acceptButton = root.findViewById(R.id.acceptButton);
        this.acceptText = root.findViewById(R.id.acceptText);
        setRootTag(root);
    }

    @NonNull
    public static AcceptCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent. The root is then added by hand only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.binding_accept_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AcceptCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
