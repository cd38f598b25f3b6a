package cardmodels

import javax.inject.Inject

/** The communication rules for profiles that filtered the member out; the listing card only holds it. */
class FilteredOutCommunicationUseCase @Inject constructor()
