/*
 * Finds the first family-details page's scroll view and progress bar by id in the constructor and
 * keeps them in final fields.
 */
package databinding;

import android.view.View;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_family_details_page1. */
public class ActivityFamilyDetailsPage1Binding extends PlainViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Both lookups run on the inflated root, and its tag is cleared before setRootTag, so no tag
     * from inflation stays in place.
     */
    public ActivityFamilyDetailsPage1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.progressBar = root.findViewById(R.id.progressBar);
        root.setTag(null);
        setRootTag(root);
    }
}
