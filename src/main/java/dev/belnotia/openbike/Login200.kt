/*
 * Decodes the JSON body of a successful login reply; user can be null.
 */
package dev.belnotia.openbike

import dev.belnotia.openbike.data.User
import kotlinx.serialization.Serializable

@Serializable
data class Login200(
        val server_time: Int,
        val user: User?
)
