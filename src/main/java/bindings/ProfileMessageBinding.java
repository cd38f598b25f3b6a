/*
 * Inflates the profile message layout and keeps its one text view, tvMessage, found by id in the
 * constructor. The binding holds no variables and has no setter for the text.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bindings_profile_message, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileMessageBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvMessage;

    public ProfileMessageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Found once; the field keeps this reference for the binding's life.
        this.tvMessage = root.findViewById(R.id.tvMessage);
        setRootTag(root);
    }

    @NonNull
    public static ProfileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent for layout params; addView attaches it when asked, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.bindings_profile_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileMessageBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
