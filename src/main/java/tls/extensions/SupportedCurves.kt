/*
 * Named elliptic curves offered in order, secp256r1 before secp384r1.
 */
package tls.extensions

import io.ktor.network.tls.extensions.NamedCurve

val curves: List<NamedCurve> = listOf(
    NamedCurve.secp256r1,
    NamedCurve.secp384r1
)
