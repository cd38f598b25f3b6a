/*
 * Inflates profile_compact and exposes two views by id: a SwipeRefreshLayout held as refreshButton
 * and a Button held as closeButton. It stores no data, so refresh and close behaviour comes from
 * listeners that callers set on these views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_compact, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileCompactBinding extends PlainViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshButton;

    @NonNull
    public final Button closeButton;

    public ProfileCompactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.refreshButton = root.findViewById(R.id.refreshButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
    }

    @NonNull
    public static ProfileCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's root while parent still supplies its
        // layout params. The root is attached by addView only when asked, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.profile_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileCompactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
