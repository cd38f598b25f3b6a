/*
 * Inflates the free_access_cta layout and holds its cancel, ignore and remind buttons. inflate
 * builds the tree, attaches it to the parent on request, then constructs the binding. The
 * constructor fills each button by id and calls setRootTag last.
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

/** Binding for layout/free_access_cta, which no mapper lists: it inflates and binds the layout itself. */
public class FreeAccessCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button ignoreButton;

    @NonNull
    public final Button remindButton;

    /**
     * Resolves the three buttons from root by id; root must be a free_access_cta tree or the
     * fields end up null.
     */
    public FreeAccessCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.ignoreButton = root.findViewById(R.id.ignoreButton);
        this.remindButton = root.findViewById(R.id.remindButton);
        setRootTag(root);
    }

    @NonNull
    public static FreeAccessCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the parent's layout params while leaving the add to the
        // explicit branch below.
        View root = inflater.inflate(R.layout.free_access_cta, parent, false);
        if (attachToParent) {
            // A null parent is only allowed when attachToParent is false.
            parent.addView(root);
        }
        return new FreeAccessCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
