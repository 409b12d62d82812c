/*
 * Serializable request body in which only apikey and pin must be given; every other field defaults
 * to null.
 */
package dev.belnotia.openbike

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val show_errors: Boolean? = null,
    val apikey: String,
    val loginkey: String? = null,
    val language: String? = null,
    val mobile: String? = null,
    val bike: String? = null,
    val username: String? = null,
    val pin: String
)
