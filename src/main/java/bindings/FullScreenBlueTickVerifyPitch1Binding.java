/*
 * Finds the pitch screen's six child views by id once, in the constructor, and keeps them in
 * public final fields; callers reach these views only through the fields.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/full_screen_blue_tick_verify_pitch_1: the blue tick add-on's pitch. */
public class FullScreenBlueTickVerifyPitch1Binding extends PlainViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView strikePriceText;
    /**
     * As a LinearLayout it stacks whatever children are added to it along its orientation.
     */
    @NonNull
    public final LinearLayout benefitsContainer;
    @NonNull
    public final Button getBlueTickButton;
    /**
     * Typed as plain View, so a view of any kind with id closeButton fits without a cast.
     */
    @NonNull
    public final View closeButton;

    /**
     * Each lookup runs before the root's plain tag is cleared and setRootTag is called, so all six
     * fields are set before the binding is attached to the root.
     */
    public FullScreenBlueTickVerifyPitch1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.priceText = root.findViewById(R.id.priceText);
        this.strikePriceText = root.findViewById(R.id.strikePriceText);
        this.benefitsContainer = root.findViewById(R.id.benefitsContainer);
        this.getBlueTickButton = root.findViewById(R.id.getBlueTickButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        root.setTag(null);
        setRootTag(root);
    }
}
