/*
 * Lets a family details page ask its host to switch pages, submit, go back, load from the intent
 * or scroll.
 */
package com.zalvara.android.feature.family_details.presentation.family_details_page1.activity

interface FamilyDetailsPageCallbacks {
    fun gotoPage1(goBack: Boolean = false)
    fun gotoPage2()
    fun submitDetails()
    fun handleBack()
    fun loadFromIntent()
    fun scrollToTop(top: Int? = null)
}
