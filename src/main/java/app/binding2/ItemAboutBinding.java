/*
 * Wraps the about-item layout, resolving its five named child views by id once in the constructor
 * so callers can read them as final fields. The static inflate builds the view tree and hands it
 * to that constructor with the default component.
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

/** Binding for layout/item_about, which no mapper lists: it inflates and binds the layout itself. */
public class ItemAboutBinding extends PlainViewDataBinding {
    @NonNull
    public final com.zalvara.android.feature.custom.ExpandableTextView3 message;

    @NonNull
    public final View drop;

    @NonNull
    public final TextView seeMore;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView subheader;

    /**
     * Each lookup searches the whole tree under root, and each field keeps whatever findViewById
     * returns for its id.
     */
    public ItemAboutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.message = root.findViewById(R.id.message);
        this.drop = root.findViewById(R.id.drop);
        this.seeMore = root.findViewById(R.id.seeMore);
        this.header = root.findViewById(R.id.header);
        this.subheader = root.findViewById(R.id.subheader);
        setRootTag(root);
    }

    @NonNull
    public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout params from parent;
        // attachment happens only on request.
        View root = inflater.inflate(R.layout.item_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAboutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
