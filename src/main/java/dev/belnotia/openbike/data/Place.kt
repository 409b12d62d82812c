package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable

/**
 * Serialized fields keep their snake_case names as keys; every field except uid is nullable and
 * may be absent, with a few flags defaulting to false.
 */
@Serializable
data class Place(
    val uid: Int,
    val lat: Float? = null,
    val lng: Float? = null,
    val bike: Boolean? = false,
    val name: String? = null,
    val address: String? = null,
    val spot: Boolean? = null,
    val number: Int? = null,
    val booked_bikes: Int? = null,
    val bikes: Int? = null,
    val bikes_available_to_rent: Int? = null,
    val bike_racks: Int? = null,
    val free_racks: Int? = null,
    val special_racks: Int? = null,
    val free_special_racks: Int? = null,
    val maintenance: Boolean? = false,
    val terminal_type: String? = null,
    val place_type: String? = null,
    val rack_locks: Boolean? = false,
) {
    // Places are identified by their uid alone
    override fun equals(other: Any?): Boolean {
        // Only uid is compared, so two Places with uid 7 but different bike counts are equal; a
        // non-Place never is.
        return if (other is Place) this.uid == other.uid else super.equals(other)
    }

    /**
     * The hash matches equals, so adding a newer uid 7 to a HashSet keeps the old entry.
     */
    override fun hashCode() = this.uid
}
