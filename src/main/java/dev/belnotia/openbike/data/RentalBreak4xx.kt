/*
 * Pairs a server time with an Error; property names serve directly as JSON keys.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class RentalBreak4xx(
    val server_time: Int,
    val error: Error
)
