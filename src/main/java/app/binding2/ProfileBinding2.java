/*
 * Inflates a profile layout with cancel, done and second buttons and wraps it in a
 * PlainViewDataBinding. The constructor finds the three buttons once, so callers read fields
 * instead of searching the tree.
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

/** Binding for layout/profile2, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileBinding2 extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final Button secondButton;

    public ProfileBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.doneButton = root.findViewById(R.id.doneButton);
        this.secondButton = root.findViewById(R.id.secondButton);
        setRootTag(root);
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching happens in the next step when
        // requested.
        View root = inflater.inflate(R.layout.profile2, parent, false);
        // When this is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses the default component set on DataBindingUtil, which may be null when none was set.
        return new ProfileBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
