package v9

/** The host of the session history's pages (the screen whose fragments list the past sessions). */
interface BatchApi
