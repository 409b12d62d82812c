package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * A login call returns a JSON with fields `server_time` and `user`.
 */
@Serializable
data class Login200(
    val server_time: Int,
    val user: User?
)
