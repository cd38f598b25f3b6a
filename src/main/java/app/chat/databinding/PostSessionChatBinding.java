package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/post_session_chat. */
public final class PostSessionChatBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private PostSessionChatBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvMessage = rootView.findViewById(R.id.tvMessage);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PostSessionChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.post_session_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostSessionChatBinding bind(@NonNull View rootView) {
        return new PostSessionChatBinding(rootView);
    }
}
