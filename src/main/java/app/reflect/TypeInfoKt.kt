/*
 * Builds a TypeInfo, converts a KType to a Java Type and tests values against a class.
 */
package app.reflect

import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType

fun typeInfoOf(reifiedType: Type, kClass: KClass<*>, kType: KType?): TypeInfo =
    TypeInfo(kClass, reifiedType, kType)

@OptIn(ExperimentalStdlibApi::class)
fun KType.toJavaType(): Type = javaType

/**
 * javaObjectType gives the boxed class, so an Int value matches Int::class.
 */
fun Any.isInstanceOfType(type: KClass<*>): Boolean = type.javaObjectType.isInstance(this)
