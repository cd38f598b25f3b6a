package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/profile_chat_list_item. */
public final class ProfileChatListItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View actionView;

    private ProfileChatListItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.nameText = rootView.findViewById(R.id.nameText);
        this.statusText = rootView.findViewById(R.id.statusText);
        this.actionView = rootView.findViewById(R.id.actionView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_chat_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileChatListItemBinding bind(@NonNull View rootView) {
        return new ProfileChatListItemBinding(rootView);
    }
}
