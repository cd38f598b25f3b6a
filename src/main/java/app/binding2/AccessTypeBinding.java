/*
 * Keeps a FrameLayout and two buttons of the access_type layout, noInterestLayout,
 * backInHalfButton and freeAccessMybutButton, each found by id once in the constructor. inflate
 * builds the tree, optionally attaches it to a parent, and returns it wrapped with the default
 * binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/access_type, which no mapper lists: it inflates and binds the layout itself. */
public class AccessTypeBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout noInterestLayout;

    @NonNull
    public final Button backInHalfButton;

    @NonNull
    public final Button freeAccessMybutButton;

    /**
     * The frame and both buttons are searched under root with 0 local fields passed; an id missing
     * from the layout leaves its field null.
     */
    public AccessTypeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.noInterestLayout = root.findViewById(R.id.noInterestLayout);
        this.backInHalfButton = root.findViewById(R.id.backInHalfButton);
        this.freeAccessMybutButton = root.findViewById(R.id.freeAccessMybutButton);
        setRootTag(root);
    }

    @NonNull
    public static AccessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent provides layout params only; the later addView
        // attaches, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.access_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AccessTypeBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
