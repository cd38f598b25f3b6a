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

/** View binding for layout/binding2_meet_item. */
public final class MeetItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView tvAgeHeight;

    @NonNull
    public final TextView tvReligionLocation;

    @NonNull
    public final Button btnStartMeet;

    @NonNull
    public final Button btnStartVoiceCall;

    @NonNull
    public final Button btnStartChat;

    @NonNull
    public final ImageView ivPresence;

    private MeetItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvName = rootView.findViewById(R.id.tvName);
        this.ivProfile = rootView.findViewById(R.id.ivProfile);
        this.tvAgeHeight = rootView.findViewById(R.id.tvAgeHeight);
        this.tvReligionLocation = rootView.findViewById(R.id.tvReligionLocation);
        this.btnStartMeet = rootView.findViewById(R.id.btnStartMeet);
        this.btnStartVoiceCall = rootView.findViewById(R.id.btnStartVoiceCall);
        this.btnStartChat = rootView.findViewById(R.id.btnStartChat);
        this.ivPresence = rootView.findViewById(R.id.ivPresence);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding2_meet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetItemBinding bind(@NonNull View rootView) {
        return new MeetItemBinding(rootView);
    }
}
