package ads

/** How the chat lists' advertisement banners did; handed to the chat lists with the banner tracking. */
class AdMetrics
