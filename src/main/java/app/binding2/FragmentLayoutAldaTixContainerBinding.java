package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_layout_daily_recommendations_container: its root view only. */
public class FragmentLayoutAldaTixContainerBinding extends PlainViewDataBinding {
    public FragmentLayoutAldaTixContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
