/*
 * Holds the icon and name views of app_intent_item. The constructor finds both views under the
 * root by id and tags the root. inflate builds the layout detached, attaches it to parent only
 * when asked and wraps it; bind wraps a view the caller already has.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/app_intent_item, which no mapper lists: it inflates and binds the layout itself. */
public class AppIntentItemBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView upiAppIcon;

    @NonNull
    public final TextView upiAppName;

    public AppIntentItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants, so both ids must be in the layout
        // for these fields to hold views.
        this.upiAppIcon = root.findViewById(R.id.upi_app_icon);
        this.upiAppName = root.findViewById(R.id.upi_app_name);
        setRootTag(root);
    }

    @NonNull
    public static AppIntentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root. If attachToParent is
        // true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.app_intent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AppIntentItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static AppIntentItemBinding bind(@NonNull View view) {
        return new AppIntentItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
