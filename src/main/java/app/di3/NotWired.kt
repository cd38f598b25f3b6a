package app.di3

/**
 * What a graph member does until the screen, view or worker it fills is wired into the graph.
 */
internal fun notWired(member: String): Nothing =
    throw IllegalStateException("$member is not wired into the app graph yet")

/** A [T] whose every call answers [notWired], for the stores and services whose classes are still missing or left out. */
internal inline fun <reified T> notWiredInstance(member: String): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "$member (not wired)"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> notWired("$member.${method.name}")
        }
    } as T
