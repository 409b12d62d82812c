package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * Represents the error response returned after an active bookings query.
 *
 * @param server_time The timestamp of the server's response.
 * @param error The error reported by the server.
 */
@Serializable
data class ActiveBookings401(
    val server_time: Int,
    val error: Error,
)
