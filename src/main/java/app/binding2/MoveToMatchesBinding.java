/*
 * Exposes the countdown views of the move_to_matches layout: an auto-move message plus separate
 * hours, minutes and seconds texts, each resolved by id once. There are two inflate entry points;
 * the one-argument form passes no parent and no attachment to the three-argument form, which does
 * the inflation and binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/move_to_matches, which no mapper lists: it inflates and binds the layout itself. */
public class MoveToMatchesBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView autoMoveText;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView minutesText;

    @NonNull
    public final TextView secondsText;

    public MoveToMatchesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.autoMoveText = root.findViewById(R.id.autoMoveText);
        this.hoursText = root.findViewById(R.id.hoursText);
        this.minutesText = root.findViewById(R.id.minutesText);
        this.secondsText = root.findViewById(R.id.secondsText);
        setRootTag(root);
    }

    @NonNull
    public static MoveToMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.move_to_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MoveToMatchesBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static MoveToMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to generate layout params from, so the
        // root's own layout width and height attributes are dropped until it is added somewhere.
        return inflate(inflater, null, false);
    }
}
