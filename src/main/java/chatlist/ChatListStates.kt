package chatlist

import app.ui.model.ListItem

/** The chat list's state: the rows it shows. */
data class CardAction(val items: List<ListItem>)

/** What the chat list hands on to its host. */
interface FirstConnectAction
