/*
 * Serializable record pairing an integer server time with a single Error value.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class GetOpenRentals404(
	val server_time: Int,
	val error: Error
)
