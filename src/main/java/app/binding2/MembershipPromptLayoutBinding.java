/*
 * Gives typed access to the six buttons of membership_prompt_layout: three reminder choices plus
 * skip, OK and close. The constructor resolves each button by id from the root once, then tags the
 * root; inflate produces the view tree and hands it to that constructor with the default binding
 * component.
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

/** Binding for layout/membership_prompt_layout, which no mapper lists: it inflates and binds the layout itself. */
public class MembershipPromptLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final Button remindReminderButton;

    @NonNull
    public final Button setReminderButton;

    @NonNull
    public final Button cancelReminderButton;

    @NonNull
    public final Button skipButton;

    @NonNull
    public final Button okButton;

    @NonNull
    public final Button closeButton;

    /**
     * Can also be called on a view tree inflated elsewhere, as long as that tree contains these
     * ids.
     */
    public MembershipPromptLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.remindReminderButton = root.findViewById(R.id.remindReminderButton);
        this.setReminderButton = root.findViewById(R.id.setReminderButton);
        this.cancelReminderButton = root.findViewById(R.id.cancelReminderButton);
        this.skipButton = root.findViewById(R.id.skipButton);
        this.okButton = root.findViewById(R.id.okButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
    }

    @NonNull
    public static MembershipPromptLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params on the root, while
        // the add itself is left to the explicit addView call.
        View root = inflater.inflate(R.layout.membership_prompt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MembershipPromptLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
