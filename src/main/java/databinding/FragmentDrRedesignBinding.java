package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nairshaadi.android.R;

/** View binding for layout/fragment_dr_redesign. */
public final class FragmentDrRedesignBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final ViewPager2 pagerContainer;

    @NonNull
    public final FrameLayout fragDrPlaceHolder;

    private FragmentDrRedesignBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.pagerContainer = rootView.findViewById(R.id.pagerContainer);
        this.fragDrPlaceHolder = rootView.findViewById(R.id.fragDrPlaceHolder);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dr_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrRedesignBinding bind(@NonNull View rootView) {
        return new FragmentDrRedesignBinding(rootView);
    }
}
