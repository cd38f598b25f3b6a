/*
 * Tracker event names whose constants are PascalCase, while value holds the snake_case string,
 * such as ViewContact giving view_contact.
 */
package com.zalvara.kmm.engagement.callToAction.domain.tracker.model

enum class ObviTroEvents(val value: String) {
    Connect("connect"),
    Accept("accept"),
    Remind("remind"),
    Cancel("cancel"),
    Decline("decline"),
    ViewContact("view_contact"),
    WriteMessage("write_message"),
    CallConsultant("call_consultant"),
    Delete("delete"),
    Compliment("compliment");
}
