/*
 * Inflates and binds a loading view, a pager container and a placeholder frame layout. inflate
 * builds the view tree, then the constructor looks up each view by id and hands the root to
 * setRootTag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr_redesign, which no mapper lists: it inflates and binds the layout itself. */
public class FragmentDrRedesignBinding extends PlainViewDataBinding {
    @NonNull
    public final View loadingView;

    @NonNull
    public final FrameLayout pagerContainer;

    @NonNull
    public final FrameLayout fragDrPlaceHolder;

    public FragmentDrRedesignBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.pagerContainer = root.findViewById(R.id.pagerContainer);
        this.fragDrPlaceHolder = root.findViewById(R.id.fragDrPlaceHolder);
        setRootTag(root);
    }

    @NonNull
    public static FragmentDrRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use the parent's layout params
        // without adding the view, so attachment happens only in the step below.
        View root = inflater.inflate(R.layout.fragment_dr_redesign, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDrRedesignBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
