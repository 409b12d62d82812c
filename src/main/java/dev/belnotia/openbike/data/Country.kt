/*
 * Holds one country's settings as decoded by kotlinx.serialization, including map position,
 * contact details, display flags, bike counts and a nested list of cities. Property names match
 * the serialized keys directly.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes without error. Absent flags become false
 * and other absent fields become null, but an explicit null still decodes as null. The cities list
 * is decoded with City's serializer.
 */
@Serializable
data class Country(
        val lat: Float? = null,
        val lng: Float? = null,
        val zoom: Int? = null,
        val name: String? = null,
        val hotline: String? = null,
        val domain: String? = null,
        val language: String? = null,
        val email: String? = null,
        val timezone: String? = null,
        val currency: String? = null,
        val country_calling_code: String? = null,
        val country: String? = null,
        val country_name: String? = null,
        val terms: String? = null,
        val policy: String? = null,
        val website: String? = null,
        val show_bike_types: Boolean? =false,
        val show_bike_type_groups: Boolean? =false,
        val show_free_racks: Boolean? =false,
        val booked_bikes: Int? = null,
        val set_point_bikes: Int? = null,
        val available_bikes: Int? = null,
        val capped_available_bikes: Boolean? =false,
        val no_registration: Boolean? =false,
        val pricing: String? = null,
        val vat: String? = null,
        val faq_url: String? = null,
        val store_uri_android: String? = null,
        val store_uri_ios: String? = null,
        val cities: ArrayList<City>? = null)
