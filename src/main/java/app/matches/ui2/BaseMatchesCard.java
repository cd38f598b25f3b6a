package app.matches.ui2;

import android.content.Context;

import app.zaltenix.chat.PanelItemsMapper;

/**
 * A card shown over the matches list (moved to matches, viewed now, not contacted). Dismissing a
 * card stops its timers.
 */
public abstract class BaseMatchesCard {

    protected final Context mContext;
    protected final PanelItemsMapper matchesTabPositionUseCase;

    protected BaseMatchesCard(Context context, PanelItemsMapper matchesTabPositionUseCase) {
        this.mContext = context;
        this.matchesTabPositionUseCase = matchesTabPositionUseCase;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract void cancelTimers();

    public void dismiss() {
        cancelTimers();
    }
}
