package profilebanner

import app.matches.ui.ProfileListItem
import app.profile.card.CompleteYourProfileCard

/** The list decorator's complete-your-profile card, under the name its factory (`ProvideCoreServiceFactory`) gives it. */
class ListBannerInserter(card: () -> ProfileListItem?) : CompleteYourProfileCard(card)
