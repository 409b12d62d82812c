/*
 * Serializable record pairing two keys with a rental number and an optional end flag.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class RentalBreakRequest(
    val apikey:String,
    val loginkey:String,
    val rental:Int,
    val end:Boolean? = null
)
