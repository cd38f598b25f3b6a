package nudge

/** The name the profile page uses for the nudge listener (told when a page's nudge is acted on). */
typealias ProfileActionListener = app.feature.nudge.NudgeListener
