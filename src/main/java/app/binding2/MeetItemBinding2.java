package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/meet_item2. */
public final class MeetItemBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox cbMoreDetails;

    @NonNull
    public final Button btnStartMeet;

    @NonNull
    public final ImageView ivCanMeet;

    @NonNull
    public final ImageView ivPresence;

    @NonNull
    public final TextView tvSentTime;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final TextView tvMeetStatus;

    private MeetItemBinding2(@NonNull View rootView) {
        this.rootView = rootView;
        this.cbMoreDetails = rootView.findViewById(R.id.cbMoreDetails);
        this.btnStartMeet = rootView.findViewById(R.id.btnStartMeet);
        this.ivCanMeet = rootView.findViewById(R.id.ivCanMeet);
        this.ivPresence = rootView.findViewById(R.id.ivPresence);
        this.tvSentTime = rootView.findViewById(R.id.tvSentTime);
        this.ivProfile = rootView.findViewById(R.id.ivProfile);
        this.tvProfileName = rootView.findViewById(R.id.tvProfileName);
        this.tvMeetStatus = rootView.findViewById(R.id.tvMeetStatus);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meet_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetItemBinding2 bind(@NonNull View rootView) {
        return new MeetItemBinding2(rootView);
    }
}
