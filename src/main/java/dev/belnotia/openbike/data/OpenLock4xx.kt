/*
 * Serializable data class that pairs an integer server_time with an Error value.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class OpenLock4xx(
    var server_time: Int,
    var error: Error,
)
