/*
 * Inflates list_item and keeps four of its views, a container, two images and a text, as public
 * fields for callers to fill. The static inflate method creates the view tree and then the
 * binding. No data variables exist, so display is set directly through the fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item, which no mapper lists: it inflates and binds the layout itself. */
public class ListItemBinding extends PlainViewDataBinding {
    @NonNull
    public final android.view.View listItem;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView value;

    @NonNull
    public final android.widget.ImageView ivRedirect;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.listItem = root.findViewById(R.id.listItem);
        this.icon = root.findViewById(R.id.icon);
        this.value = root.findViewById(R.id.value);
        this.ivRedirect = root.findViewById(R.id.ivRedirect);
        setRootTag(root);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params;
        // attaching is done by hand afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
