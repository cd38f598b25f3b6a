/*
 * Callbacks for banner rows: item clicks, action clicks tagged with a screen, and dismissals, each
 * keyed by an int id.
 */
package app.banner.adapter;

import app.ui.model.ListItem;
import profile.completeyourprofile.CompleteProfileItem;

public interface BannerActionListener {
     void onItemClicked(int id, CompleteProfileItem profileItem, String clickType);
     void onActionClicked(int id, ListItem item, String clickType, String screen);
     void onBannerDismissed(int id);
}
