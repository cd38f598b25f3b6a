package tracking;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row type whose products the payment product tracker times: it says which holders are its
 * own, and counts the product changes ({@link #getTrackedPosition()}) made while it tracks.
 */
public interface ProductSwipeConsumer {
    boolean isTracking();

    void setTracking(boolean isTracking);

    int getTrackedPosition();

    void setTrackedPosition(int position);

    boolean isForViewHolder(RecyclerView.ViewHolder viewholder);

    /** Tracks from the product now shown. */
    void startTracking();
}
