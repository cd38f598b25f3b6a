package com.zalvara.android.feature.shared

import android.webkit.WebChromeClient

/** The web chrome client of the app's web page screen (NewZalvaraWebview2Acitivity): the platform's handling of a page's title, progress and dialogs. */
class ChromeClient : WebChromeClient()
