/*
 * Memberless marker annotation, retained at runtime so reflection can find it.
 */
package app.meta

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker
