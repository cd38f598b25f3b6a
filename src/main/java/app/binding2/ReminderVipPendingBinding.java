/*
 * Inflates the VIP pending reminder and keeps its snooze, dismiss and close buttons as fields. The
 * buttons come from one lookup pass in the constructor, which inflate and direct construction
 * share. Click handling belongs to callers; the binding registers none.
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

/** Binding for layout/reminder_vip_pending, which no mapper lists: it inflates and binds the layout itself. */
public class ReminderVipPendingBinding extends PlainViewDataBinding {
    @NonNull
    public final Button snoozeButton;

    @NonNull
    public final Button dismissButton;

    @NonNull
    public final Button closeButton;

    /**
     * A root from a different layout still constructs; each field then holds whatever view carries
     * its id there.
     */
    public ReminderVipPendingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.snoozeButton = root.findViewById(R.id.snoozeButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
    }

    @NonNull
    public static ReminderVipPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation stays detached while the parent lends layout parameters.
        View root = inflater.inflate(R.layout.reminder_vip_pending, parent, false);
        // Attaches only when asked; true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ReminderVipPendingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
