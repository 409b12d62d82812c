/*
 * Serializable error with a required numeric code; message and reference are optional and default
 * to null.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val code: Int,
    val message: String? = null,
    val reference: String? = null
)
