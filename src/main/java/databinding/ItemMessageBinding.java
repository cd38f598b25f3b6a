package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/item_message. */
public final class ItemMessageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textSubtitle;

    private ItemMessageBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.textMessage = rootView.findViewById(R.id.textMessage);
        this.textTime = rootView.findViewById(R.id.textTime);
        this.textSubtitle = rootView.findViewById(R.id.textSubtitle);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        return new ItemMessageBinding(rootView);
    }
}
