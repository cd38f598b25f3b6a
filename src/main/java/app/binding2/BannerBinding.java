/*
 * Inflates layout banner itself and binds three buttons, for cancel, done and tooltip, by id.
 * inflate() builds the tree, attaches it only when asked, then the constructor looks the buttons
 * up under the root and passes the root to setRootTag.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/banner, which no mapper lists: it inflates and binds the layout itself. */
public class BannerBinding extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final Button tooltipButton;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the whole tree under root; an id missing from the layout leaves its
        // field null, since findViewById returns null.
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.doneButton = root.findViewById(R.id.doneButton);
        this.tooltipButton = root.findViewById(R.id.tooltipButton);
        setRootTag(root);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout parameters only, so with attachToParent true it must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
