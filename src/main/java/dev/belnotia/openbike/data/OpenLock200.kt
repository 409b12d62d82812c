/*
 * Serializable model carrying a single mutable server_time integer.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class OpenLock200 (
    var server_time: Int
)
