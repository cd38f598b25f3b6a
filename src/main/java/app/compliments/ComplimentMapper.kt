/*
 * Turns a request into Compliments2 from its type and location enum names, lowercased, so
 * SOME_VALUE becomes some_value; personalNote is not passed on.
 */
package app.compliments

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments2

fun ComplimentRequestData.toNetworkModel(): Compliments2 = Compliments2(
    this.type.name.lowercase(),
    this.location.name.lowercase()
)
