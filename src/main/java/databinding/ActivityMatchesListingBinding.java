package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_matches_listing. */
public class ActivityMatchesListingBinding extends PlainViewDataBinding {
    @NonNull
    public final View ActivityMatchesListingBinding;

    public ActivityMatchesListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ActivityMatchesListingBinding = root.findViewById(R.id.ActivityMatchesListingBinding);
        root.setTag(null);
        setRootTag(root);
    }
}
