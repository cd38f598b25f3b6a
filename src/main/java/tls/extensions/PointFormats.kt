/*
 * Elliptic-curve point formats offered in order: uncompressed first, then the two ANSI X9.62
 * compressed forms.
 */
package tls.extensions

import io.ktor.network.tls.extensions.PointFormat

val formats: List<PointFormat> = listOf(
    PointFormat.UNCOMPRESSED,
    PointFormat.ANSIX962_COMPRESSED_PRIME,
    PointFormat.ANSIX962_COMPRESSED_CHAR2
)
