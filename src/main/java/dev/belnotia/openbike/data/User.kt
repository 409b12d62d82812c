/*
 * Holds one record of user account fields as an immutable value that kotlinx.serialization can
 * encode and decode, using the property names as the serialized keys.
 */
package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * Every property except countRecoverPin has no default, so decoding fails if any of those keys is
 * missing; countRecoverPin alone may be left out and then becomes null.
 */
@Serializable
data class User (
    val mobile: String,
    val loginkey: String,
    val rfid_uids: ArrayList<String>,
    val active: Boolean,
    val lang: String,
    val domain: String,
    val currency: String,
    val credits: Int,
    val free_seconds: Int,
    val ticket_ids: ArrayList<String>,
    val subscriptions: ArrayList<String>,
    val partner_ids: ArrayList<String>,
    val partners: ArrayList<String>,
    val payment: String,
    val team_owner: Boolean,
    val team_id: Int,
    val max_bikes: Int,
    val screen_name: String,
    val newsletter: Boolean,
    val accepted_terms: ArrayList<String>,
    val needs_email_verification: Boolean,
    val required_actions: ArrayList<String>,
    val is_vcn_active: Boolean,
    val countRecoverPin: String? = null
)
