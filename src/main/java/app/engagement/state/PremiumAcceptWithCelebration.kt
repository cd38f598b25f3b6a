/*
 * PremiumAction carrying the input, metadata and callback for a premium acceptance with
 * celebration.
 */
package app.engagement.state

import calrono.CalroNoInput
import calrono.CalroNoMetaData

data class PremiumAcceptWithCelebration(
    val input: CalroNoInput,
    val metaData: CalroNoMetaData,
    val callback: MessageCallback
) : PremiumAction()
