package com.uxcam.screenaction.compose

import android.view.View

class ComposeRootsProviderImpl : ComposeRootsProvider {
  // Wraps every view and collects the roots found beneath each of them.
  override fun a(views: ArrayList<View>): ArrayList<ScannableView> {
    val scannableViews = views.map { ScannableView.AndroidView(it) }
    // Each input view may contribute zero or more roots. An empty input yields a new, empty list.
    return ArrayList(scannableViews.flatMap { com.uxcam.screenaction.compose.a(it) })
  }
}
