/*
 * Inflates the ignored_connect layout and exposes its one button, btnConnect. inflate creates the
 * view tree, optionally adds it to the parent, then constructs the binding. The constructor finds
 * the button by id and calls setRootTag afterwards.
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

/** Binding for layout/ignored_connect, which no mapper lists: it inflates and binds the layout itself. */
public class IgnoredConnectBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnConnect;

    /**
     * Only btnConnect is looked up; root must contain that id, or the field is null.
     */
    public IgnoredConnectBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        setRootTag(root);
    }

    @NonNull
    public static IgnoredConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params only; the add happens below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ignored_connect, parent, false);
        if (attachToParent) {
            // A null parent fails here, so attaching requires one.
            parent.addView(root);
        }
        return new IgnoredConnectBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
