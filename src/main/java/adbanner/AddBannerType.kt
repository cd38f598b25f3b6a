package adbanner

import app.ui.model.ListItem

/** The kinds of ad card in the swipe stack. */
sealed interface AddBannerType {
    /** An ad card; a right swipe on it opens the ad. */
    interface AddBanner : AddBannerType, ListItem {
        val data: AdBanner.Data
    }
}
