/*
 * Holds one city's data, decoded with kotlinx.serialization, including an optional list of Place
 * entries.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * Only uid has no default, so decoding fails if it is absent; every other field falls back to null
 * or false, and each property name is used as its serialized key.
 */
@Serializable
data class City(
    val uid: Int,
    val lat: Float? = null,
    val lng: Float? = null,
    val zoom: Int? = null,
    val maps_icon: String? = null,
    val alias: String? = null,
    val `break`: Boolean? = false,
    val name: String? = null,
    val num_places: Int? = null,
    val refresh_rate: String? = null,
    val booked_bikes: Int? = null,
    val set_point_bikes: Int? = null,
    val available_bikes: Int? = null,
    val return_to_official_only: Boolean? = false,
    val website: String? = null,
    val places: ArrayList<Place>? = null,
)
