package com.zalvara.kmm.members.registration.presentation.models.widgets

/** A registration widget whose content is versioned, so a redraw can tell new content from old. */
interface Versionable {
    val version: Int
}
