/*
 * Exposes the block, decline and remind buttons of the standard_contact layout, looked up by id in
 * the constructor before the root is tagged. inflate builds one from scratch: it inflates the
 * layout, adds the root to the parent only on request, and builds the binding around it.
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

/** Binding for layout/standard_contact, which no mapper lists: it inflates and binds the layout itself. */
public class StandardContactBinding extends PlainViewDataBinding {
    @NonNull
    public final Button blockButton;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final Button remindButton;

    public StandardContactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.blockButton = root.findViewById(R.id.blockButton);
        this.declineButton = root.findViewById(R.id.declineButton);
        this.remindButton = root.findViewById(R.id.remindButton);
        setRootTag(root);
    }

    @NonNull
    public static StandardContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false means the layout params come from the
        // parent, yet the view stays detached until the explicit addView below.
        View root = inflater.inflate(R.layout.standard_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StandardContactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
