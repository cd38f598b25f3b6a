/*
 * Inflates and binds the options layout through its own factory; the constructor captures
 * menuContainer and registers the root with setRootTag, without clearing the root's tag first.
 */
package app.binding2;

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

/** Binding for layout/fragment_profile_options, which no mapper lists: it inflates and binds the layout itself. */
public class FragmentProfileOptionsBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout menuContainer;

    public FragmentProfileOptionsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.menuContainer = root.findViewById(R.id.menuContainer);
        setRootTag(root);
    }

    @NonNull
    public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still lets the inflater build layout params
        // from parent, while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.fragment_profile_options, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProfileOptionsBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
