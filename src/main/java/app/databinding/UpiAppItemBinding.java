package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/upi_app_item. */
public final class UpiAppItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView tvRenewText;

    @NonNull
    public final CheckBox autoRenewCheckbox;

    private UpiAppItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.appIcon = rootView.findViewById(R.id.appIcon);
        this.appName = rootView.findViewById(R.id.appName);
        this.tvRenewText = rootView.findViewById(R.id.tvRenewText);
        this.autoRenewCheckbox = rootView.findViewById(R.id.autoRenewCheckbox);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpiAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upi_app_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpiAppItemBinding bind(@NonNull View rootView) {
        return new UpiAppItemBinding(rootView);
    }
}
