package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/binding2_mini_profile_card. */
public final class MiniProfileCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout profileCard;

    private MiniProfileCardBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.profileCard = rootView.findViewById(R.id.profileCard);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding2_mini_profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniProfileCardBinding bind(@NonNull View rootView) {
        return new MiniProfileCardBinding(rootView);
    }
}
