package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_profile_pager, which no mapper lists: it inflates and binds the layout itself. */
public class FragmentProfilePagerBinding extends PlainViewDataBinding {
    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public final FrameLayout navigationLayout;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final Button btnClose;

    public FragmentProfilePagerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.viewpager = root.findViewById(R.id.viewpager);
        this.navigationLayout = root.findViewById(R.id.navigationLayout);
        this.toolbarLayout = root.findViewById(R.id.toolbarLayout);
        this.btnClose = root.findViewById(R.id.btnClose);
        setRootTag(root);
    }

    @NonNull
    public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProfilePagerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
