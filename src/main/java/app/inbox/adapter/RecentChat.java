/*
 * Builds an inbox row's overflow popup from a menu map. Each entry becomes an item showing its
 * display text, and its item id is its position in the map's iteration order. The click listener
 * uses that id as an index into the list of callbacks, so the ids and the list indexes have to
 * stay in step.
 */
package app.inbox.adapter;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.zalvara.android.data.models.profile.menu.ProfileMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The overflow menu of an inbox row. */
public final class RecentChat {

    private RecentChat() {
    }

    /** Pops up the menu's texts under the anchor; choosing one runs its callback. */
    public static void showProfileMenu(View anchor, Map<ProfileMenu, InboxProfileAdapter.ActionCallback> menu, Context context) {
        PopupMenu popup = new PopupMenu(context, anchor);
        List<InboxProfileAdapter.ActionCallback> actions = new ArrayList<>();
        for (Map.Entry<ProfileMenu, InboxProfileAdapter.ActionCallback> entry : menu.entrySet()) {
            // The id and the order both take the current list size, so the third entry gets id 2
            // and its callback sits at index 2.
            popup.getMenu().add(0, actions.size(), actions.size(), entry.getKey().getDisplayText());
            actions.add(entry.getValue());
        }
        popup.setOnMenuItemClickListener(item -> {
            actions.get(item.getItemId()).run();
            return true;
        });
        popup.show();
    }
}
