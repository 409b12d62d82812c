/*
 * Serializable request data in which apikey is required and every other field is optional.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class OpenLockRequest(
    var apikey: String,
    var show_errors: Boolean? = null,
    var loginkey: String? = null,
    var language: String? = null,
    var rental: Int? = null,
    var bike: Int? = null,
    var just_open: Boolean? = null
)
