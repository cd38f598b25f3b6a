/*
 * Gives typed access to six views in talle_lix_layout: four buttons and two text views, each found
 * by id in the constructor. setRootTag runs only after all six lookups. The static inflate creates
 * the tree from the layout, attaches the root to the parent only on request, and passes the root
 * to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/talle_lix_layout, which no mapper lists: it inflates and binds the layout itself. */
public class TalleLixLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final Button talleLixButton;

    @NonNull
    public final Button setReminderButton;

    @NonNull
    public final TextView copyContact;

    @NonNull
    public final Button notNowButton;

    @NonNull
    public final Button remindButton;

    @NonNull
    public final TextView directLabel;

    public TalleLixLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.talleLixButton = root.findViewById(R.id.talleLixButton);
        this.setReminderButton = root.findViewById(R.id.setReminderButton);
        this.copyContact = root.findViewById(R.id.copyContact);
        this.notNowButton = root.findViewById(R.id.notNowButton);
        this.remindButton = root.findViewById(R.id.remindButton);
        this.directLabel = root.findViewById(R.id.directLabel);
        setRootTag(root);
    }

    @NonNull
    public static TalleLixLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.talle_lix_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent. The root goes at the end of the parent's children, since
            // addView is called without an index.
            parent.addView(root);
        }
        return new TalleLixLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
