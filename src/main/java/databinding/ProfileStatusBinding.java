/*
 * Binds the profile status layout itself, without a mapper. inflate builds the tree and attaches
 * it to parent if asked, and the constructor keeps the status text view found by id in the root.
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

/** Binding for layout/databinding_profile_status, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileStatusBinding extends PlainViewDataBinding {
    /**
     * Assigned once in the constructor by findViewById over the root and its descendants.
     */
    @NonNull
    public final TextView tvStatus;

    public ProfileStatusBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvStatus = root.findViewById(R.id.tvStatus);
        setRootTag(root);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is then called.
     */
    @NonNull
    public static ProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns this layout's root instead of parent, so the
        // constructor receives the right view.
        View root = inflater.inflate(R.layout.databinding_profile_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileStatusBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
