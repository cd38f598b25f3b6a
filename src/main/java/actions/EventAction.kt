package actions

/** An action the member takes on a live event. */
interface EventAction

/** What a live event's action came to. */
interface ActionResult
