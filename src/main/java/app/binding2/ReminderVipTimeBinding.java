/*
 * Inflates the VIP time reminder and holds its cancel, remind and tooltip buttons from a single
 * lookup pass. Callers attach behavior to these fields; the class adds none.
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

/** Binding for layout/reminder_vip_time, which no mapper lists: it inflates and binds the layout itself. */
public class ReminderVipTimeBinding extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button remindButton;

    @NonNull
    public final Button tooltipButton;

    /**
     * Each id is searched in root's subtree; a view that is not a Button under one of them fails
     * with ClassCastException at assignment.
     */
    public ReminderVipTimeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.remindButton = root.findViewById(R.id.remindButton);
        this.tooltipButton = root.findViewById(R.id.tooltipButton);
        setRootTag(root);
    }

    @NonNull
    public static ReminderVipTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation: the parent is used for layout parameters only.
        View root = inflater.inflate(R.layout.reminder_vip_time, parent, false);
        // A true flag needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ReminderVipTimeBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
