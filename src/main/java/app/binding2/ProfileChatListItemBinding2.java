package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.nairshaadi.android.R;

/** View binding for layout/profile_chat_list_item2. */
public final class ProfileChatListItemBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton callButton;

    private ProfileChatListItemBinding2(@NonNull View rootView) {
        this.rootView = rootView;
        this.nameText = rootView.findViewById(R.id.nameText);
        this.messageText = rootView.findViewById(R.id.messageText);
        this.callButton = rootView.findViewById(R.id.callButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileChatListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_chat_list_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileChatListItemBinding2 bind(@NonNull View rootView) {
        return new ProfileChatListItemBinding2(rootView);
    }
}
