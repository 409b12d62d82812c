/*
 * Serializable record pairing an integer server time with an Error; property names are the
 * serialized keys.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class Rent4xx(
    val server_time: Int,
    val error: Error,
)
