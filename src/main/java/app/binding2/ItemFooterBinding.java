package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/item_footer. */
public final class ItemFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView gamificationText;

    @NonNull
    public final Button footerButton;

    @NonNull
    public final TextView footerTitle;

    private ItemFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.gamificationText = rootView.findViewById(R.id.gamificationText);
        this.footerButton = rootView.findViewById(R.id.footerButton);
        this.footerTitle = rootView.findViewById(R.id.footerTitle);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterBinding bind(@NonNull View rootView) {
        return new ItemFooterBinding(rootView);
    }
}
