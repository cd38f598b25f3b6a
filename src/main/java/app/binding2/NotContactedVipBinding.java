/*
 * Binds the two buttons of a layout under a given root and inflates that layout through
 * DataBindingUtil.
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

/** Binding for layout/layout_not_contacted_vip. */
public class NotContactedVipBinding extends PlainViewDataBinding {
    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    public NotContactedVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout has no view with that id.
        this.buttonFirst = root.findViewById(R.id.buttonFirst);
        this.buttonSecond = root.findViewById(R.id.buttonSecond);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static NotContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil's mapper builds the binding, and the result must be a
        // NotContactedVipBinding or the return cast fails. With attachToParent true, the view is
        // added to parent, which must then be non-null.
        return DataBindingUtil.inflate(inflater, R.layout.layout_not_contacted_vip, parent, attachToParent);
    }
}
