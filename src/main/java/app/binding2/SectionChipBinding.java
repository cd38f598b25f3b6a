/*
 * Inflates section_chip and exposes its Material Chip, which the constructor finds by the id
 * chipText.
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

/** Binding for layout/section_chip, which no mapper lists: it inflates and binds the layout itself. */
public class SectionChipBinding extends PlainViewDataBinding {
    /**
     * Typed as Chip, so the view with this id must be a Chip or a subclass, or the assignment in
     * the constructor fails with a cast error.
     */
    @NonNull
    public final Chip chipText;

    public SectionChipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.chipText = root.findViewById(R.id.chipText);
        setRootTag(root);
    }

    @NonNull
    public static SectionChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so layout params come from the parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.section_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionChipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
