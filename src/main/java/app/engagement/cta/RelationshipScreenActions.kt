/*
 * Declares the full set of actions a relationship screen can take by combining fifteen capability
 * interfaces into one type, so a single handler object can be passed wherever any of them is
 * needed.
 */
package app.engagement.cta

import app.cta.state.Acceptable
import app.cta.state.Blockable
import app.cta.state.Callable2
import app.cta.state.Cancellable
import app.cta.state.ComplimentReceiver
import app.cta.state.Connectable
import app.cta.state.Contactable
import app.cta.state.Declinable
import app.cta.state.Dismissable
import app.cta.state.Hideable
import app.cta.state.Ignorable
import app.cta.state.Notifiable
import app.cta.state.Offerable
import app.cta.state.Remindable
import app.cta.state.Shortlistable

interface RelationshipScreenActions : Notifiable, Contactable, Acceptable,
    Declinable, Ignorable, Remindable,
    Cancellable, Dismissable, Hideable,
    Blockable, Callable2, Shortlistable,
    Connectable, Offerable, ComplimentReceiver {
    /**
     * This is the only member added here, so every implementer must supply it alongside all the
     * inherited capability members.
     */
    fun updateContactSource(isNotFromViewContact: Boolean)
}
