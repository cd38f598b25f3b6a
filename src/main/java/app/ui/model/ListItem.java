/*
 * A marker interface that adds no members to ProfileListItem.
 */
package app.ui.model;

import app.matches.ui.ProfileListItem;

public interface ListItem extends ProfileListItem {
}
