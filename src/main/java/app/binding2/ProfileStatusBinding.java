/*
 * Inflates the status layout and captures six text views from it in the constructor. The pairs
 * title and titleText, and message and messageText, are looked up under different ids, so they are
 * distinct views and writing to one leaves the other unchanged. The class sets no text itself.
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

/** Binding for layout/binding2_profile_status, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileStatusBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * All six lookups search root's subtree once; the fields are final, so they keep these same
     * views for the binding's lifetime.
     */
    public ProfileStatusBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.message = root.findViewById(R.id.message);
        this.headerText = root.findViewById(R.id.headerText);
        this.messageText = root.findViewById(R.id.messageText);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        setRootTag(root);
    }

    @NonNull
    public static ProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflation detached, while a non-null parent still supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.binding2_profile_status, parent, false);
        // Reached only with the flag true, which then requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileStatusBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
