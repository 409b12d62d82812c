package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * Represents the response returned after an active bookings query.
 *
 * @param server_time The timestamp of the server's response.
 * @param booking The list of active bookings, if present.
 */
@Serializable
data class ActiveBookings200(
    val server_time: Int,
    val booking: ArrayList<Booking>? = null,
)
