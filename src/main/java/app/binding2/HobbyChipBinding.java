/*
 * Inflates the hobby_chip layout and exposes its Material Chip as chip. inflate creates the tree,
 * adds it to the parent when asked, and constructs the binding. The constructor looks the chip up
 * by id and then calls setRootTag.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/hobby_chip, which no mapper lists: it inflates and binds the layout itself. */
public class HobbyChipBinding extends PlainViewDataBinding {
    @NonNull
    public final Chip chip;

    /**
     * The chip is found by id under root; a root from another layout leaves it null.
     */
    public HobbyChipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.chip = root.findViewById(R.id.chip);
        setRootTag(root);
    }

    @NonNull
    public static HobbyChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here still lets the inflater derive layout params from parent.
        View root = inflater.inflate(R.layout.hobby_chip, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return new HobbyChipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
