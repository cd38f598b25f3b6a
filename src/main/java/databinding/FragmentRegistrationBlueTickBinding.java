/*
 * Binds two buttons, a tooltip icon and two amount text views, one of them named for a
 * strikethrough, by looking each up by id under a root that is already inflated. There is no
 * inflate helper, so callers pass the root to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_registration_blue_tick. */
public class FragmentRegistrationBlueTickBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ImageView icTooltip;

    @NonNull
    public final TextView tvStrikethroughAmount;

    @NonNull
    public final TextView tvOriginalAmount;

    @NonNull
    public final Button btnSkip;

    public FragmentRegistrationBlueTickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.icTooltip = root.findViewById(R.id.icTooltip);
        this.tvStrikethroughAmount = root.findViewById(R.id.tvStrikethroughAmount);
        this.tvOriginalAmount = root.findViewById(R.id.tvOriginalAmount);
        this.btnSkip = root.findViewById(R.id.btnSkip);
        // The root's tag is cleared first and setRootTag is given the root afterwards, so whatever
        // tag the inflater set does not survive.
        root.setTag(null);
        setRootTag(root);
    }
}
