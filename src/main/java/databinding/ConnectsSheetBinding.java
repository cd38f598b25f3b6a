/*
 * Wraps the connects sheet layout: two buttons found by id plus a nested binding for the picture
 * stack. The sheet and its included stack are therefore reached through one object. Only inflate
 * builds it from the layout, and the public constructor accepts a root inflated elsewhere.
 */
package databinding;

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

import app.databinding.PicStackBinding;

/** Binding for layout/connects_sheet, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectsSheetBinding extends PlainViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final PicStackBinding picStack;

    public ConnectsSheetBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.firstButton = root.findViewById(R.id.firstButton);
        this.secondButton = root.findViewById(R.id.secondButton);
        // The picStack view is handed to PicStackBinding.bind rather than stored as a view, so its
        // own children are resolved by that binding.
        this.picStack = PicStackBinding.bind(root.findViewById(R.id.picStack));
        setRootTag(root);
    }

    @NonNull
    public static ConnectsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the view after inflation and needs a non-null parent.
        View root = inflater.inflate(R.layout.connects_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectsSheetBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
