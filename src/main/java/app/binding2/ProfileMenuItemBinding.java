package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/profile_menu_item. */
public final class ProfileMenuItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuTitle;

    @NonNull
    public final TextView menuLabel;

    private ProfileMenuItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.menuIcon = rootView.findViewById(R.id.menuIcon);
        this.menuTitle = rootView.findViewById(R.id.menuTitle);
        this.menuLabel = rootView.findViewById(R.id.menuLabel);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileMenuItemBinding bind(@NonNull View rootView) {
        return new ProfileMenuItemBinding(rootView);
    }
}
