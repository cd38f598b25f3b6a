/*
 * Looks up five views under root, from contentView through messageText, and passes them in that
 * order to the AnimatedViewHolder constructor; root's plain tag is then cleared and setRootTag
 * attaches this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/fragment_id_verification_success. */
public class FragmentIdVerificationSuccessBinding extends AnimatedViewHolder {
    public FragmentIdVerificationSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.contentView),
                root.findViewById(R.id.animationView),
                root.findViewById(R.id.photoView),
                root.findViewById(R.id.headerText),
                root.findViewById(R.id.messageText));
        root.setTag(null);
        setRootTag(root);
    }
}
