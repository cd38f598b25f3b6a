package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/galne_rio_alne_lix_cta, which no mapper lists: it inflates and binds the layout itself. */
public class GalneRioAlneLixCtaBinding extends PlainViewDataBinding {
    public GalneRioAlneLixCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static GalneRioAlneLixCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.galne_rio_alne_lix_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GalneRioAlneLixCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
