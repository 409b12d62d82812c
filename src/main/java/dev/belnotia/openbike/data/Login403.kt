/*
 * Serializable record holding an integer server_time and an Error, with serialized keys taken from
 * the property names.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class Login403(
    val server_time: Int,
    val error: Error
)
