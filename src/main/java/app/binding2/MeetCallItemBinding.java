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

/** View binding for layout/meet_call_item. */
public final class MeetCallItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final Button btnBlock;

    @NonNull
    public final ImageView ivCallType;

    @NonNull
    public final Button btnStartAMeet;

    @NonNull
    public final TextView tvCallDetail;

    @NonNull
    public final View divider;

    private MeetCallItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvName = rootView.findViewById(R.id.tvName);
        this.btnBlock = rootView.findViewById(R.id.btnBlock);
        this.ivCallType = rootView.findViewById(R.id.ivCallType);
        this.btnStartAMeet = rootView.findViewById(R.id.btnStartAMeet);
        this.tvCallDetail = rootView.findViewById(R.id.tvCallDetail);
        this.divider = rootView.findViewById(R.id.divider);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meet_call_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetCallItemBinding bind(@NonNull View rootView) {
        return new MeetCallItemBinding(rootView);
    }
}
