package appmetrics

import app.profile.state2.MetricValues
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * The app's MetricValues. No screen asks it for a value yet, and the app has no resource behind
 * any of its keys, so every key answers 0 (no resource).
 */
object MetricValuesImpl : MetricValues by (Proxy.newProxyInstance(
    MetricValues::class.java.classLoader,
    arrayOf(MetricValues::class.java),
    InvocationHandler { _, _, _ -> 0 },
) as MetricValues)
