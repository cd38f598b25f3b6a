/*
 * Inflates and binds a layout holding three text views, for a message, a time and a subtitle.
 * inflate builds the tree from item_message and attaches it only on request, then the constructor
 * resolves each view by id.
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

/** Binding for layout/item_message, which no mapper lists: it inflates and binds the layout itself. */
public class ItemMessageBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textSubtitle;

    public ItemMessageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.textMessage = root.findViewById(R.id.textMessage);
        this.textTime = root.findViewById(R.id.textTime);
        this.textSubtitle = root.findViewById(R.id.textSubtitle);
        setRootTag(root);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the caller keeps control of attachment
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // getDefaultComponent may return null; the constructor parameter is marked @Nullable.
        return new ItemMessageBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
