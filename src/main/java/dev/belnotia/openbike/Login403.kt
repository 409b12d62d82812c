/*
 * Decodes the JSON body of a login reply with HTTP status 403 (Forbidden).
 */
package dev.belnotia.openbike

import dev.belnotia.openbike.data.Error
import kotlinx.serialization.Serializable

@Serializable
data class Login403(
        val server_time: Int,
        val error: Error
)
