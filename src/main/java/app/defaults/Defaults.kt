/*
 * Defines shared default objects, among them an empty callback and a lambda that returns false.
 */
package app.defaults

import j1.h_2
import z1.e_2
import z1.l_2

private val noOp = object : EmptyCallback {}

val falseSupplier: l_2<Boolean> = e_2.a { false }

private val defaultContext: h_2 = object : h_2 {
    override fun r0(): Float = 1f
}
