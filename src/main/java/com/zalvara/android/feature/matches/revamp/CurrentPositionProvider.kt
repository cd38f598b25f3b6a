/*
 * Exposes one Int position to callers through getCurrentPosition.
 */
package com.zalvara.android.feature.matches.revamp

interface CurrentPositionProvider {
    fun getCurrentPosition(): Int
}
