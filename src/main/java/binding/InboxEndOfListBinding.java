package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/inbox_end_of_list. */
public final class InboxEndOfListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View InboxEndOfListBinding;

    @NonNull
    public final TextView emptyText;

    private InboxEndOfListBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.InboxEndOfListBinding = rootView.findViewById(R.id.InboxEndOfListBinding);
        this.emptyText = rootView.findViewById(R.id.emptyText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxEndOfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inbox_end_of_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxEndOfListBinding bind(@NonNull View rootView) {
        return new InboxEndOfListBinding(rootView);
    }
}
