package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/activity_matches_redesigned. */
public class ActivityMatchesRedesignedBinding2 extends ActivityMatchesRedesignedBinding {
    public ActivityMatchesRedesignedBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnRefineSearch),
                root.findViewById(R.id.flContainer),
                root.findViewById(R.id.filterAppliedIndicator));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setToolbarText(@Nullable Object toolbarText) {
        this.mToolbarText = toolbarText;
    }
}
