/*
 * Binds the vip_member_layout tree, exposing six buttons as final fields that the constructor
 * fills once by id and never changes. No view state is kept. inflate creates the tree from the
 * layout and then the binding; code that already has the root calls the constructor directly.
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

/** Binding for layout/vip_member_layout, which no mapper lists: it inflates and binds the layout itself. */
public class VipMemberLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final Button remindReminderButton;

    @NonNull
    public final Button setReminderButton;

    @NonNull
    public final Button infoReminderButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button snoozeButton;

    @NonNull
    public final Button reminderTipButton;

    public VipMemberLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the whole tree under root, so each id only needs to be unique
        // within this layout. The @NonNull marks hold only while the layout keeps a Button under
        // each of these six ids, since findViewById returns null for an absent id.
        this.remindReminderButton = root.findViewById(R.id.remindReminderButton);
        this.setReminderButton = root.findViewById(R.id.setReminderButton);
        this.infoReminderButton = root.findViewById(R.id.infoReminderButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.snoozeButton = root.findViewById(R.id.snoozeButton);
        this.reminderTipButton = root.findViewById(R.id.reminderTipButton);
        setRootTag(root);
    }

    @NonNull
    public static VipMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_member_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipMemberLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
