/*
 * Exposes the view-all view and the dismiss button of the viewed_now layout, found by id before
 * the root is tagged. Two inflate overloads build it: the three-argument one may attach the root
 * to a parent, and the one-argument one inflates with no parent and no attaching.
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

/** Binding for layout/viewed_now, which no mapper lists: it inflates and binds the layout itself. */
public class ViewedNowBinding extends PlainViewDataBinding {
    @NonNull
    public final View viewAllButton;

    @NonNull
    public final Button dismissButton;

    public ViewedNowBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.viewAllButton = root.findViewById(R.id.viewAllButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        setRootTag(root);
    }

    @NonNull
    public static ViewedNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewed_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewedNowBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ViewedNowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false skips the addView branch, so no NullPointerException can arise
        // from the missing parent here.
        return inflate(inflater, null, false);
    }
}
