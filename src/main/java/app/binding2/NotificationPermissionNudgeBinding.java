package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/notification_permission_nudge. */
public final class NotificationPermissionNudgeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button allowButton;

    @NonNull
    public final Button closeButton;

    private NotificationPermissionNudgeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.allowButton = rootView.findViewById(R.id.allowButton);
        this.closeButton = rootView.findViewById(R.id.closeButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPermissionNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_permission_nudge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPermissionNudgeBinding bind(@NonNull View rootView) {
        return new NotificationPermissionNudgeBinding(rootView);
    }
}
