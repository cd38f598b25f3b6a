package com.evvitix.helpers.arch

/** The state of a request: loading, done, answered with an error (UNSUCCESSFUL) or failed (ERROR). */
enum class Status { SUCCESS, UNSUCCESSFUL, ERROR, LOADING }
