package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.nairshaadi.android.R;

/** View binding for layout/fragment_profile_list. */
public final class FragmentProfileListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView viewPager;

    @NonNull
    public final Button refineButton;

    @NonNull
    public final TabLayout inboxTabLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TabLayout tabLayout3;

    @NonNull
    public final Button hamburgerMenuButton;

    @NonNull
    public final ImageView refineIndicatorImageView;

    @NonNull
    public final View inboxTabsDivider;

    @NonNull
    public final TextView unifiedTabsHeader;

    @NonNull
    public final View unifiedTabsDivider;

    private FragmentProfileListBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.refineButton = rootView.findViewById(R.id.refineButton);
        this.inboxTabLayout = rootView.findViewById(R.id.inboxTabLayout);
        this.tabs = rootView.findViewById(R.id.tabs);
        this.tabLayout3 = rootView.findViewById(R.id.tabLayout3);
        this.hamburgerMenuButton = rootView.findViewById(R.id.hamburgerMenuButton);
        this.refineIndicatorImageView = rootView.findViewById(R.id.refineIndicatorImageView);
        this.inboxTabsDivider = rootView.findViewById(R.id.inboxTabsDivider);
        this.unifiedTabsHeader = rootView.findViewById(R.id.unifiedTabsHeader);
        this.unifiedTabsDivider = rootView.findViewById(R.id.unifiedTabsDivider);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileListBinding bind(@NonNull View rootView) {
        return new FragmentProfileListBinding(rootView);
    }
}
