package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_registration_page_blue_tick_rat. */
public class ActivityRegistrationPageBlueTickRatBinding extends PlainViewDataBinding {
    @NonNull
    public final View ActivityRegistrationPageBlueTickRatBinding;

    public ActivityRegistrationPageBlueTickRatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ActivityRegistrationPageBlueTickRatBinding = root.findViewById(R.id.ActivityRegistrationPageBlueTickRatBinding);
        root.setTag(null);
        setRootTag(root);
    }
}
