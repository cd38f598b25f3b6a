/*
 * Looks up the select-ID and skip-verification buttons under the root, keeps them in final fields,
 * then clears the root's tag and hands the root to setRootTag.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_verify_profile. */
public class FragmentVerifyProfileBinding extends PlainViewDataBinding {
    @NonNull
    public final Button selectIdBtn;

    @NonNull
    public final Button skipVerificationBtn;

    public FragmentVerifyProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both buttons are @NonNull only as long as the layout defines both ids.
        this.selectIdBtn = root.findViewById(R.id.selectIdBtn);
        this.skipVerificationBtn = root.findViewById(R.id.skipVerificationBtn);
        root.setTag(null);
        setRootTag(root);
    }
}
