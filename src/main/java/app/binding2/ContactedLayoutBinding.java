/*
 * Keeps final references to the six buttons of the contacted layout, each resolved once by id.
 * inflate creates the view tree and passes its root to the constructor. The constructor looks up
 * every button and then calls setRootTag on the root. Callers may also call the constructor
 * directly on a root they already hold.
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

/** Binding for layout/contacted_layout, which no mapper lists: it inflates and binds the layout itself. */
public class ContactedLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final Button remindReminderButton;

    @NonNull
    public final Button setReminderButton;

    @NonNull
    public final Button infoReminderButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button reminderTipButton;

    /**
     * Each id must be present under root, because findViewById returns null for an absent id and
     * the field would then hold that null.
     */
    public ContactedLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.remindReminderButton = root.findViewById(R.id.remindReminderButton);
        this.setReminderButton = root.findViewById(R.id.setReminderButton);
        this.infoReminderButton = root.findViewById(R.id.infoReminderButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.reminderTipButton = root.findViewById(R.id.reminderTipButton);
        setRootTag(root);
    }

    @NonNull
    public static ContactedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params for the root from
        // parent. The root is added afterwards only when attachToParent is true, and that case
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.contacted_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactedLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
