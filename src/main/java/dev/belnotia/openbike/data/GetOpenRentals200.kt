/*
 * Serializable record pairing an integer server time with a mutable list of Rental entries.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class GetOpenRentals200(
	val server_time: Int,
	val rentalCollection: ArrayList<Rental>
)
