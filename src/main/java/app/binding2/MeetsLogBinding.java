package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/meets_log. */
public final class MeetsLogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnStartMeet;

    @NonNull
    public final ImageView ivCanMeet;

    @NonNull
    public final ImageView ivPresence;

    @NonNull
    public final TextView tvLastSeen;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final TextView tvMeetStatus;

    private MeetsLogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnStartMeet = rootView.findViewById(R.id.btnStartMeet);
        this.ivCanMeet = rootView.findViewById(R.id.ivCanMeet);
        this.ivPresence = rootView.findViewById(R.id.ivPresence);
        this.tvLastSeen = rootView.findViewById(R.id.tvLastSeen);
        this.ivProfilePic = rootView.findViewById(R.id.ivProfilePic);
        this.tvProfileName = rootView.findViewById(R.id.tvProfileName);
        this.tvMeetStatus = rootView.findViewById(R.id.tvMeetStatus);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetsLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meets_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetsLogBinding bind(@NonNull View rootView) {
        return new MeetsLogBinding(rootView);
    }
}
