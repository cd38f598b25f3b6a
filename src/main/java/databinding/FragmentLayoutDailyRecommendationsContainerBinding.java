package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/databinding_fragment_layout_daily_recommendations_container. */
public final class FragmentLayoutDailyRecommendationsContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View FragmentLayoutDailyRecommendationsContainerBinding;

    private FragmentLayoutDailyRecommendationsContainerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.FragmentLayoutDailyRecommendationsContainerBinding = rootView.findViewById(R.id.FragmentLayoutDailyRecommendationsContainerBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLayoutDailyRecommendationsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_fragment_layout_daily_recommendations_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLayoutDailyRecommendationsContainerBinding bind(@NonNull View rootView) {
        return new FragmentLayoutDailyRecommendationsContainerBinding(rootView);
    }
}
