/*
 * Inflates a call row layout and holds two TextViews, an ImageView, two Buttons and a divider
 * view. The constructor resolves all six by id once, so callers reuse the binding without
 * repeating lookups, and inflate is the only factory here.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/meet_call_item, which no mapper lists: it inflates and binds the layout itself. */
public class MeetCallItemBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final Button btnBlock;

    @NonNull
    public final ImageView ivCallType;

    @NonNull
    public final Button btnStartAMeet;

    @NonNull
    public final TextView tvCallDetail;

    /**
     * Typed as a plain View, so any widget class under that id is accepted without a cast failure.
     */
    @NonNull
    public final View divider;

    public MeetCallItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById's return type is inferred from each field, so a view of another class under
        // the same id throws ClassCastException at assignment.
        this.tvName = root.findViewById(R.id.tvName);
        this.btnBlock = root.findViewById(R.id.btnBlock);
        this.ivCallType = root.findViewById(R.id.ivCallType);
        this.btnStartAMeet = root.findViewById(R.id.btnStartAMeet);
        this.tvCallDetail = root.findViewById(R.id.tvCallDetail);
        this.divider = root.findViewById(R.id.divider);
        setRootTag(root);
    }

    @NonNull
    public static MeetCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent, if given, only informs layout params.
        View root = inflater.inflate(R.layout.meet_call_item, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MeetCallItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
