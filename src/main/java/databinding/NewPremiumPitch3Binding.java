/*
 * Binds a pitch layout's title, disclaimer and contact texts, its pay and close buttons, and a
 * nested binding for an included profile-pictures layout. Unlike the self-inflating bindings
 * nearby, inflate hands off to DataBindingUtil.inflate rather than calling this constructor
 * itself.
 */
package databinding;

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

/** Binding for layout/layout_new_premium_pitch3. */
public class NewPremiumPitch3Binding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvDisclaimer;

    @NonNull
    public final TextView tvContactNumber;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final LayoutProfilePicsBinding layoutProfilePics;

    @NonNull
    public final TextView tvTitle;

    public NewPremiumPitch3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvDisclaimer = root.findViewById(R.id.tvDisclaimer);
        this.tvContactNumber = root.findViewById(R.id.tvContactNumber);
        this.btnPay = root.findViewById(R.id.btnPay);
        this.btnClose = root.findViewById(R.id.btnClose);
        // The included layout's root is found by id and handed to LayoutProfilePicsBinding.bind,
        // so this field holds the result of that call rather than a view.
        this.layoutProfilePics = LayoutProfilePicsBinding.bind(root.findViewById(R.id.layoutProfilePics));
        this.tvTitle = root.findViewById(R.id.tvTitle);
        // Clears any tag already on the root before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static NewPremiumPitch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_new_premium_pitch3, parent, attachToParent);
    }
}
