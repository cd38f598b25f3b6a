package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.nairshaadi.android.R;

/** View binding for layout/profile_section. */
public final class ProfileSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView commonPreferenceTitle;

    @NonNull
    public final FrameLayout commonMatchContainer;

    @NonNull
    public final ImageView ivMemberImage;

    @NonNull
    public final ImageView ivProfileImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView header;

    @NonNull
    public final FrameLayout matchContainer;

    @NonNull
    public final RecyclerView subSectionList;

    @NonNull
    public final Chip chipContainer;

    private ProfileSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.commonPreferenceTitle = rootView.findViewById(R.id.commonPreferenceTitle);
        this.commonMatchContainer = rootView.findViewById(R.id.commonMatchContainer);
        this.ivMemberImage = rootView.findViewById(R.id.ivMemberImage);
        this.ivProfileImage = rootView.findViewById(R.id.ivProfileImage);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.header = rootView.findViewById(R.id.header);
        this.matchContainer = rootView.findViewById(R.id.matchContainer);
        this.subSectionList = rootView.findViewById(R.id.subSectionList);
        this.chipContainer = rootView.findViewById(R.id.chipContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSectionBinding bind(@NonNull View rootView) {
        return new ProfileSectionBinding(rootView);
    }
}
