/*
 * Holds a server time and a Rental, decoded with kotlinx.serialization.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class RentalBreak200(
    val server_time: Int,
    val rental: Rental
)
