package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

/** The rows of one section of the partner-preferences screen. */
data class PpUIObjectData(val items: List<PpUiObject>)
