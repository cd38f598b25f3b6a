package screensource

import com.zalvara.android.feature.matches.BaseFragment

/** The screen the member opened this page from, as its event journey records it. */
fun getSourceScreen(fragment: BaseFragment): String = fragment.eventJourney.sourceScreen
