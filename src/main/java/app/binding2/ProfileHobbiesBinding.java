package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/profile_hobbies. */
public final class ProfileHobbiesBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout hobbiesContainer;

    @NonNull
    public final TextView title;

    private ProfileHobbiesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.hobbiesContainer = rootView.findViewById(R.id.hobbiesContainer);
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHobbiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_hobbies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHobbiesBinding bind(@NonNull View rootView) {
        return new ProfileHobbiesBinding(rootView);
    }
}
