/*
 * Binds a frame container and a blank view by looking each up by id under the root in the
 * constructor. There is no inflate or bind helper here, so callers construct it with a root that
 * is already inflated.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_matches_switcher. */
public class FragmentMatchesSwitcherBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View blankViewBlueTick;

    public FragmentMatchesSwitcherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.blankViewBlueTick = root.findViewById(R.id.blankViewBlueTick);
        root.setTag(null);
        setRootTag(root);
    }
}
