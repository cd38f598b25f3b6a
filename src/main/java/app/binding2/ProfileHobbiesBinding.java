/*
 * Inflates profile_hobbies and exposes four views by id: the FrameLayouts hobbiesContainer and
 * flComplimentContainer, a title TextView and a ReactButton. No data is stored, so callers fill
 * the containers and wire the button themselves.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_hobbies, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileHobbiesBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout hobbiesContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton reactButton;

    @NonNull
    public final FrameLayout flComplimentContainer;

    public ProfileHobbiesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.hobbiesContainer = root.findViewById(R.id.hobbiesContainer);
        this.title = root.findViewById(R.id.title);
        // The field is named reactButton but the layout id is react_button. Renaming either side
        // must keep this lookup matching the id, or the field ends up null.
        this.reactButton = root.findViewById(R.id.react_button);
        this.flComplimentContainer = root.findViewById(R.id.flComplimentContainer);
        setRootTag(root);
    }

    @NonNull
    public static ProfileHobbiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root for the constructor. When
        // attachToParent is true, addView attaches that root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.profile_hobbies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileHobbiesBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
