/*
 * Serializable request holding a required apikey plus three optional fields that default to null.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class ActiveBookingsRequest(
    val show_errors: Boolean? = null,
    val apikey: String,
    val loginkey: String? = null,
    val language: String? = null
)
