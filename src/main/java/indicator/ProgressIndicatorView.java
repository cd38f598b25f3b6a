package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The loading indicator the profile detail screen shows over its image. */
public class ProgressIndicatorView extends ProgressBar {
    public ProgressIndicatorView(Context context) {
        super(context);
    }

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
