/*
 * Binds activity_matches_2 and shows a ToolbarText on the toolbar's own title and subtitle.
 */
package app.binding2;

import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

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

    /**
     * Stores the value first so getToolbarText matches it, then updates the toolbar. A null
     * ToolbarText clears both title and subtitle instead of leaving the old text in place.
     */
    @Override
    public void setToolbarText(@Nullable ToolbarText toolbarText) {
        this.mToolbarText = toolbarText;
        toolbar.setTitle(toolbarText == null ? null : toolbarText.getTitle());
        toolbar.setSubtitle(toolbarText == null ? null : toolbarText.getSubTitle());
    }
}
