package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/profile_id_item. */
public final class ProfileIdItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView profileCard;

    private ProfileIdItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.profileCard = rootView.findViewById(R.id.profileCard);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileIdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_id_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileIdItemBinding bind(@NonNull View rootView) {
        return new ProfileIdItemBinding(rootView);
    }
}
