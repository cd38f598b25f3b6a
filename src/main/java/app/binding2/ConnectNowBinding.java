/*
 * Inflates layout/connect_now and exposes four of its views as public final fields: two
 * CircularProgressButton instances and two ImageView instances. The inflate method builds the tree
 * and attaches it only on request. It then passes the root to the constructor, which finds each
 * view by id once before calling setRootTag.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/connect_now, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectNowBinding extends PlainViewDataBinding {
    @NonNull
    public final com.zalvara.android.ui.morphButton.CircularProgressButton btnMorphConnectNow;

    @NonNull
    public final ImageView imgAnimatedTick;

    @NonNull
    public final com.zalvara.android.ui.morphButton.CircularProgressButton button;

    @NonNull
    public final ImageView tickImage;

    public ConnectNowBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each reference is resolved once from the root's subtree and never refreshed, since the
        // fields are final. A rebuilt layout therefore needs a new binding.
        this.btnMorphConnectNow = root.findViewById(R.id.btnMorphConnectNow);
        this.imgAnimatedTick = root.findViewById(R.id.imgAnimatedTick);
        this.button = root.findViewById(R.id.button);
        this.tickImage = root.findViewById(R.id.tickImage);
        setRootTag(root);
    }

    @NonNull
    public static ConnectNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here. Adding the root
        // happens in the next step, and that step needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.connect_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectNowBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
