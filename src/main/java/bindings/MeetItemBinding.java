/*
 * Wraps one call invitation row. inflate creates the row and can add it to the parent. The
 * constructor looks up the name, call type icon, time, hint and two buttons by id and keeps each
 * as a final public field. The binding holds no variables and sets no view content itself.
 */
package bindings;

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

/** Binding for layout/bindings_meet_item, which no mapper lists: it inflates and binds the layout itself; a call invitation row. */
public class MeetItemBinding extends PlainViewDataBinding {
    public final TextView tvName;
    public final ImageView ivCallType;
    public final TextView tvTime;
    public final TextView tvCallHint;
    public final Button btnStartAMeet;
    public final Button btnBlock;

    /**
     * Each field is found once here by id within the inflated row, before setRootTag runs, and
     * stays fixed for this binding's life.
     */
    public MeetItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tvName);
        this.ivCallType = root.findViewById(R.id.ivCallType);
        this.tvTime = root.findViewById(R.id.tvTime);
        this.tvCallHint = root.findViewById(R.id.tvCallHint);
        this.btnStartAMeet = root.findViewById(R.id.btnStartAMeet);
        this.btnBlock = root.findViewById(R.id.btnBlock);
        setRootTag(root);
    }

    @NonNull
    public static MeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps inflation and attachment separate; the
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.bindings_meet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MeetItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
