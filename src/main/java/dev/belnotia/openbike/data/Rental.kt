/*
 * Holds one rental record as an immutable serializable value; every property is nullable and
 * defaults to null, so a payload may omit any key and the object still builds, and callers must
 * null-check each field before use.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

@Serializable
data class Rental(
    val node:                   String?         = null,
    val id:                     Long?           = null,
    val show_close_lock_info:   Boolean?        = null,
    val invalid:                Boolean?        = null,
    val return_via_app:         Boolean?        = null,
    val pause_via_app:          Boolean?        = null,
    val return_to_official_only:Boolean?        = null,
    val city_id:                Long?           = null,
    val city:                   String?         = null,
    val domain:                 String?         = null,
    val bike:                   String?         = null,
    val boardcomputer:          Long?           = null,
    val customer_comment:       String?         = null,
    val electric_lock:          Boolean?        = null,
    val biketype:               Int?            = null,
    val lock_types:             List<String>?   = null,
    val code:                   String?         = null,
    val start_place:            Long?           = null,
    val start_place_lat:        Double?         = null,
    val start_place_lng:        Double?         = null,
    val start_place_name:       String?         = null,
    val start_rack:             Int?            = null,
    val end_place:              Long?           = null,
    val end_place_lat:          Double?         = null,
    val end_place_lng:          Double?         = null,
    val end_place_name:         String?         = null,
    val start_time:             Long?           = null,
    val end_time:               Long?           = null,
    val price:                  Int?            = null,
    val price_service:          Int?            = null,
    val rfid_uid:               Int?            = null,
    val review_state:           Int?            = null,
    val trip_type:              Int?            = null,
    val `break`:                Boolean?        = null,
    val rating:                 Int?            = null
)
