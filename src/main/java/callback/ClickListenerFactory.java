package callback;

import android.view.View;

/**
 * A click listener a binding creates once per clickable view: it hands the click to the binding
 * with the id of the view's callback, so one handler serves every view.
 */
public final class ClickListenerFactory implements View.OnClickListener {
    /** Receives the clicks of a binding's views, told apart by sourceId. */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListenerFactory(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
