package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/activity_matches_2. */
public class ActivityMatches2Binding2 extends ActivityMatches2Binding {
    public ActivityMatches2Binding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setToolbarText(@Nullable Boolean toolbarText) {
        this.mToolbarText = toolbarText;
    }
}
