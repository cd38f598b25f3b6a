package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/profile_footer. */
public final class ProfileFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final Group phoneVerifyGroup;

    @NonNull
    public final Group photoVerifyGroup;

    @NonNull
    public final TextView contactDetailsVerifyPhone;

    @NonNull
    public final TextView contactHideVerifyPhone;

    @NonNull
    public final TextView photoUnlockNow;

    @NonNull
    public final TextView photoHideVerifyPhone;

    private ProfileFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.divider = rootView.findViewById(R.id.divider);
        this.phoneVerifyGroup = rootView.findViewById(R.id.phoneVerifyGroup);
        this.photoVerifyGroup = rootView.findViewById(R.id.photoVerifyGroup);
        this.contactDetailsVerifyPhone = rootView.findViewById(R.id.contactDetailsVerifyPhone);
        this.contactHideVerifyPhone = rootView.findViewById(R.id.contactHideVerifyPhone);
        this.photoUnlockNow = rootView.findViewById(R.id.photoUnlockNow);
        this.photoHideVerifyPhone = rootView.findViewById(R.id.photoHideVerifyPhone);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFooterBinding bind(@NonNull View rootView) {
        return new ProfileFooterBinding(rootView);
    }
}
