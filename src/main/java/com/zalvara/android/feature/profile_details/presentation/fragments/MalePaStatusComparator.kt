/*
 * Compares two MalePaStatus values by name, returning true when the old and new names are equal.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus

internal class MalePaStatusComparator : (MalePaStatus, MalePaStatus) -> Boolean {
    override fun invoke(old: MalePaStatus, new: MalePaStatus): Boolean {
        return old.name == new.name
    }
}
