/*
 * Serializable record pairing an integer server time with a Rental; property names are the
 * serialized keys.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class Rent200(
    val server_time: Int,
    val rental: Rental,
)
