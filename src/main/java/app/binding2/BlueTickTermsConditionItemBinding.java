/*
 * Binds one term row by finding its text view under the root; unlike the self-inflating bindings,
 * inflate() goes through DataBindingUtil.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/blue_tick_terms_condition_item: one term. */
public class BlueTickTermsConditionItemBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView termText;

    public BlueTickTermsConditionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.termText = root.findViewById(R.id.termText);
        // The tag is reset before setRootTag(root) runs.
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static BlueTickTermsConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate inflates, attaches as asked and builds the binding through the
        // app's registered mapper, so that mapper must map this layout to this class or the
        // inferred cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.blue_tick_terms_condition_item, parent, attachToParent);
    }
}
