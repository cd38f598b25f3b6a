/*
 * Inflates and binds a dialog layout with a profile image, a heading text, and upgrade, close and
 * later buttons. Both inflate overloads end in the constructor, which finds each view by id under
 * the root and then calls setRootTag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/just_joined_dialog, which no mapper lists: it inflates and binds the layout itself. */
public class JustJoinedDialogBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnLater;

    @NonNull
    public final TextView txtHeading;

    public JustJoinedDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imgProfile = root.findViewById(R.id.imgProfile);
        this.btnUpgrade = root.findViewById(R.id.btnUpgrade);
        this.btnClose = root.findViewById(R.id.btnClose);
        this.btnLater = root.findViewById(R.id.btnLater);
        this.txtHeading = root.findViewById(R.id.txtHeading);
        setRootTag(root);
    }

    @NonNull
    public static JustJoinedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; the view is attached below only if asked.
        View root = inflater.inflate(R.layout.just_joined_dialog, parent, false);
        // attachToParent set to true with a null parent would fail at addView, so pass a parent
        // whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return new JustJoinedDialogBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root is left detached and
     * gets no layout params derived from a parent.
     */
    @NonNull
    public static JustJoinedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
