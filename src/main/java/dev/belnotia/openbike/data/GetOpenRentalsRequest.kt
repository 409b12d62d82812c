/*
 * Serializable open-rentals request: apikey is required, while the other fields default to null.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class GetOpenRentalsRequest (
    val show_errors: Boolean? = null,
    val apikey: String,
    val loginkey: String? = null,
    val language: String? = null
)
