/*
 * Inflates and binds a tabbed profile list screen: a view pager, three tab layouts, refine and
 * menu buttons, a refine indicator image, a header and two dividers. inflate creates the view tree
 * from fragment_profile_list and attaches it only when asked. The constructor then resolves each
 * view by id under the root before calling setRootTag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_profile_list, which no mapper lists: it inflates and binds the layout itself. */
public class FragmentProfileListBinding extends PlainViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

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
    public final View unifiedTabsHeader;

    @NonNull
    public final View unifiedTabsDivider;

    public FragmentProfileListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and all its descendants, so each field holds the first
        // view with that id anywhere in the tree.
        this.viewPager = root.findViewById(R.id.viewPager);
        this.refineButton = root.findViewById(R.id.refineButton);
        this.inboxTabLayout = root.findViewById(R.id.inboxTabLayout);
        this.tabs = root.findViewById(R.id.tabs);
        this.tabLayout3 = root.findViewById(R.id.tabLayout3);
        this.hamburgerMenuButton = root.findViewById(R.id.hamburgerMenuButton);
        this.refineIndicatorImageView = root.findViewById(R.id.refineIndicatorImageView);
        this.inboxTabsDivider = root.findViewById(R.id.inboxTabsDivider);
        this.unifiedTabsHeader = root.findViewById(R.id.unifiedTabsHeader);
        this.unifiedTabsDivider = root.findViewById(R.id.unifiedTabsDivider);
        setRootTag(root);
    }

    @NonNull
    public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is not attached yet.
        View root = inflater.inflate(R.layout.fragment_profile_list, parent, false);
        // When attachToParent is true the parent must not be null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // getDefaultComponent returns whatever component was set as DataBindingUtil's default,
        // which may be null; the constructor parameter is marked @Nullable.
        return new FragmentProfileListBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
