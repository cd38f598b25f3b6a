/*
 * Abstract base for a screen binding that looks up its pick and cancel buttons and its result text
 * by id on the root while it is being built, unlike the bases nearby that receive their views as
 * arguments.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_media_source. */
public abstract class MediaSourceBinding extends PlainViewDataBinding {
    @NonNull
    public final Button pickButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView resultText;

    protected MediaSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each lookup searches the tree under the root and yields null if the id is absent.
        this.pickButton = _root.findViewById(R.id.pickButton);
        this.cancelButton = _root.findViewById(R.id.cancelButton);
        this.resultText = _root.findViewById(R.id.resultText);
    }
}
