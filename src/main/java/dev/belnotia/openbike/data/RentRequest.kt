/*
 * Describes a serializable request payload in which only the API key string and the integer bike
 * are required, while every other field, including all the callback strings, defaults to null.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * Property names such as show_errors become the serialized keys as written, and whether the fields
 * left at null are written out depends on the format's encodeDefaults setting.
 */
@Serializable
data class RentRequest(
    val show_errors: Boolean?= null,
    val apikey: String,
    val loginkey: String? = null,
    val language: String? = null,
    val bike: Int,
    val resume: Boolean? = null,
    val no_resume: Boolean? = null,
    val start_paused: Boolean? = null,
    val callback_rent: String?= null,
    val callback_unlock: String? = null,
    val callback_pause_start: String?= null,
    val callback_lock: String? = null,
    val callback_pause_end: String? = null,
    val callback_return: String? = null,
    val callback_service_case: String? = null,
    val callback_complete: String? = null,
    val callback_price: String? = null,
    val callback_comment: String? = null,
    val callback_resume: String?= null
)
