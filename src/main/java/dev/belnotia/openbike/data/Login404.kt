/*
 * Has the same fields and types as Login403, so both serialize to the same JSON shape.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class Login404(
    val server_time: Int,
    val error: Error
)
