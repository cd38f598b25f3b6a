/*
 * Exposes the single call-to-action button of the single_action layout. The constructor finds it
 * by id before tagging the root, and inflate builds the view tree from the layout and feeds it to
 * that constructor.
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

/** Binding for layout/single_action, which no mapper lists: it inflates and binds the layout itself. */
public class SingleActionBinding extends PlainViewDataBinding {
    @NonNull
    public final Button singleCta;

    public SingleActionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.singleCta = root.findViewById(R.id.singleCta);
        setRootTag(root);
    }

    @NonNull
    public static SingleActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The binding is built from the inflated root whether or not it was attached, so the
        // returned object refers to the new tree in both cases.
        View root = inflater.inflate(R.layout.single_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SingleActionBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
