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

/** View binding for layout/contact_card. */
public final class ContactCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button messageButton;

    @NonNull
    public final Button callButton;

    @NonNull
    public final Button videoButton;

    @NonNull
    public final Button infoButton;

    @NonNull
    public final TextView titleText;

    private ContactCardBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.messageButton = rootView.findViewById(R.id.messageButton);
        this.callButton = rootView.findViewById(R.id.callButton);
        this.videoButton = rootView.findViewById(R.id.videoButton);
        this.infoButton = rootView.findViewById(R.id.infoButton);
        this.titleText = rootView.findViewById(R.id.titleText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactCardBinding bind(@NonNull View rootView) {
        return new ContactCardBinding(rootView);
    }
}
