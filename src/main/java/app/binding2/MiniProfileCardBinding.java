/*
 * Wraps the binding2_mini_profile_card layout and exposes its single MiniProfileCardView, found by
 * id once in the constructor. There are two inflate overloads: the four-argument one forwards to
 * the three-argument one, which inflates detached, attaches on request and binds with the default
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zalvara.android.feature.profile.card.MiniProfileCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/binding2_mini_profile_card, which no mapper lists: it inflates and binds the layout itself. */
public class MiniProfileCardBinding extends PlainViewDataBinding {
    @NonNull
    public final MiniProfileCardView profileCard;

    public MiniProfileCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.profileCard = root.findViewById(R.id.profileCard);
        setRootTag(root);
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding2_mini_profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniProfileCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflate(inflater, parent, attachToParent);
    }
}
