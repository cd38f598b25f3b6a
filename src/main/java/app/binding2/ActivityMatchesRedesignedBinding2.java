/*
 * Binds activity_matches_redesigned. It looks up its four view fields by id, and it writes toolbar
 * text into two TextViews found under the root rather than into a Toolbar.
 */
package app.binding2;

import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

import android.view.View;
import android.widget.TextView;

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

    /**
     * Stores the value first so getToolbarText reflects it. A null ToolbarText clears both texts.
     */
    @Override
    public void setToolbarText(@Nullable ToolbarText toolbarText) {
        this.mToolbarText = toolbarText;
        // Title and subtitle views are looked up by id on every call rather than cached in fields,
        // so both ids must exist under the root for setText to have a target.
        TextView title = getRoot().findViewById(R.id.toolbarTitle);
        TextView subTitle = getRoot().findViewById(R.id.toolbarSubtitle);
        title.setText(toolbarText == null ? null : toolbarText.getTitle());
        subTitle.setText(toolbarText == null ? null : toolbarText.getSubTitle());
    }
}
