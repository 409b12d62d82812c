/*
 * Holds one serializable record in which id is the sole required property and all others are
 * nullable.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode input missing those keys; names like place_id serve as
 * the keys verbatim.
 */
@Serializable
data class Booking(
    val id: Int,
    val bike_types: String? = null,
    val biketypes: String? = null,
    val place_id: Int? = null,
    val place_name: String? = null,
    val lat: Float? = null,
    val lng: Float? = null,
    val spot: Boolean? = null,
    val start_time: Int? = null,
    val end_time: Int? = null,
    val num_bikes: Int? = null,
    val booked: Int? = null,
    val state_id: Int? = null,
    val state: String? = null,
    val max_bookingtime_before_rental: Int? = null,
    val cust_id: Int? = null,
    val price: Int? = null,
    val confirm: Boolean? = null,
    val domain: String? = null,
    val station_number: String? = null
)
