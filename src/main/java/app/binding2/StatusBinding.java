/*
 * Holds the one status text view of the status layout. The constructor finds it by id and then
 * tags the root, and inflate builds the tree and passes it in.
 */
package app.binding2;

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

/** Binding for layout/status, which no mapper lists: it inflates and binds the layout itself. */
public class StatusBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvStatus;

    public StatusBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvStatus = root.findViewById(R.id.tvStatus);
        setRootTag(root);
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // DataBindingUtil.getDefaultComponent returns whichever component was last set as the
        // default, which may be null; the constructor accepts null.
        return new StatusBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
