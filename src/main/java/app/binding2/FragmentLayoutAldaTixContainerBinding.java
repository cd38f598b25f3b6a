/*
 * Finds the view with id container under root and passes it as the single view argument to the
 * superclass, then clears root's plain tag and attaches this binding through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.FragmentLayoutDailyRecommendationsContainerBinding;

/** Binding for layout/fragment_layout_daily_recommendations_container. */
public class FragmentLayoutAldaTixContainerBinding extends FragmentLayoutDailyRecommendationsContainerBinding {
    public FragmentLayoutAldaTixContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container));
        root.setTag(null);
        setRootTag(root);
    }
}
