/*
 * Wraps the footer item layout, holding its two text views and a button found by id. inflate
 * creates the view tree and binds it with the default component.
 */
package app.binding2;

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

/** Binding for layout/item_footer, which no mapper lists: it inflates and binds the layout itself. */
public class ItemFooterBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView gamificationText;

    @NonNull
    public final Button footerButton;

    @NonNull
    public final TextView footerTitle;

    /**
     * Fields keep the findViewById results as returned, and the root's plain tag stays as it is
     * when setRootTag attaches this binding.
     */
    public ItemFooterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.gamificationText = root.findViewById(R.id.gamificationText);
        this.footerButton = root.findViewById(R.id.footerButton);
        this.footerTitle = root.findViewById(R.id.footerTitle);
        setRootTag(root);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root joins parent below only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The default component comes from DataBindingUtil and is null unless one has been set.
        return new ItemFooterBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
