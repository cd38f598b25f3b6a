/*
 * Gives typed access to the single message TextView of the status_message layout. inflate builds
 * the view tree and passes it to the constructor, which finds tvMessage by id and then calls
 * setRootTag on the root.
 */
package databinding;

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

/** Binding for layout/status_message, which no mapper lists: it inflates and binds the layout itself. */
public class StatusMessageBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvMessage;

    public StatusMessageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        setRootTag(root);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is added with addView
     * after inflation rather than by the inflater.
     */
    @NonNull
    public static StatusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.status_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StatusMessageBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
