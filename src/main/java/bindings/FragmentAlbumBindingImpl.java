/*
 * Finds the album screen's child views under the given root and passes them, in a fixed order, to
 * FragmentAlbumBinding's constructor. The compliment box and the message badge container are first
 * wrapped by their own bind methods; the rest go in as plain views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.ClComplimentBoxBinding;
import databinding.ContainerMessageBadgeBinding;
import databinding.FragmentAlbumBinding;

/** Binding for layout/fragment_album. */
public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {
    public FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById infers each return type from the parameter it fills, so these arguments
        // must follow the superclass constructor's order exactly; a swap between compatible types
        // compiles and then binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.vpPhoto),
                ClComplimentBoxBinding.bind(root.findViewById(R.id.clComplimentBox)),
                root.findViewById(R.id.actvityAlbumCtaView),
                root.findViewById(R.id.ivBackArrow),
                root.findViewById(R.id.ivClose),
                root.findViewById(R.id.flOtherMessageContainer),
                root.findViewById(R.id.complimentBadge),
                ContainerMessageBadgeBinding.bind(root.findViewById(R.id.containerMessageBadge)),
                root.findViewById(R.id.tvCounter));
        root.setTag(null);
        setRootTag(root);
    }
}
