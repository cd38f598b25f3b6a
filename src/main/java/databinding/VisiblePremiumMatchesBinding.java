/*
 * Binds the visible_premium_matches layout: a text view and an action button, found by id in the
 * constructor, which then calls setRootTag. inflate builds the tree from the layout and optionally
 * attaches it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/visible_premium_matches, which no mapper lists: it inflates and binds the layout itself. */
public class VisiblePremiumMatchesBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView text;

    @NonNull
    public final Button action;

    /**
     * findViewById returns null when the layout lacks an id. The view under action's id must be a
     * Button, or the assignment throws a ClassCastException.
     */
    public VisiblePremiumMatchesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.text = root.findViewById(R.id.text);
        this.action = root.findViewById(R.id.action);
        setRootTag(root);
    }

    @NonNull
    public static VisiblePremiumMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.visible_premium_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VisiblePremiumMatchesBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
