/*
 * Inflates layout/connect_prompt and exposes its connectButton to callers. The constructor
 * resolves the button from the root once and then calls setRootTag. The inflate method supplies
 * the default binding component from DataBindingUtil.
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

/** Binding for layout/connect_prompt, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectPromptBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    public ConnectPromptBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The button is found in the inflated root's subtree only, not in the parent it may later
        // be added to.
        this.connectButton = root.findViewById(R.id.connectButton);
        setRootTag(root);
    }

    @NonNull
    public static ConnectPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connect_prompt, parent, false);
        // A caller that adds the view to a container itself should pass false, or the root is
        // added here as well.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectPromptBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
