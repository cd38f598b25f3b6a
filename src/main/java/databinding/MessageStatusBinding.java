package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/message_status. */
public final class MessageStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView messageText;

    private MessageStatusBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.messageText = rootView.findViewById(R.id.messageText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageStatusBinding bind(@NonNull View rootView) {
        return new MessageStatusBinding(rootView);
    }
}
