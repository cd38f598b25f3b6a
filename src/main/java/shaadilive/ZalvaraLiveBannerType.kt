package shaadilive

import livebanner.ShaadiLiveBannerType

/** The Zalvara Live banner placed in the matches list and stack. */
abstract class ZalvaraLiveBannerType : ShaadiLiveBannerType() {
    object Banner : ZalvaraLiveBannerType()
}
