/*
 * Inflates a layout with allow and close buttons, optionally adds it to a parent, and wraps it in
 * a binding that keeps both buttons.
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

/** Binding for layout/notification_permission_nudge, which no mapper lists: it inflates and binds the layout itself. */
public class NotificationPermissionNudgeBinding extends PlainViewDataBinding {
    @NonNull
    public final Button allowButton;

    @NonNull
    public final Button closeButton;

    /**
     * Looks up both buttons before registering the root; each is null if the layout lacks its id.
     */
    public NotificationPermissionNudgeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.allowButton = root.findViewById(R.id.allowButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
    }

    @NonNull
    public static NotificationPermissionNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns this layout's root, not the parent. A caller passing
        // attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.notification_permission_nudge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The constructor accepts a null default component.
        return new NotificationPermissionNudgeBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
