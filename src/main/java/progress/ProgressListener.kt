package progress

/** A view that shows the progress of its own requests (the listing card, through its call-to-action row). */
interface ProgressListener
