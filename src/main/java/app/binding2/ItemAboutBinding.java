package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/item_about. */
public final class ItemAboutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final View drop;

    @NonNull
    public final TextView seeMore;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView subheader;

    private ItemAboutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.message = rootView.findViewById(R.id.message);
        this.drop = rootView.findViewById(R.id.drop);
        this.seeMore = rootView.findViewById(R.id.seeMore);
        this.header = rootView.findViewById(R.id.header);
        this.subheader = rootView.findViewById(R.id.subheader);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutBinding bind(@NonNull View rootView) {
        return new ItemAboutBinding(rootView);
    }
}
