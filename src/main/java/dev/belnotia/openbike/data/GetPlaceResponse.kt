package dev.belnotia.openbike.data

import kotlinx.serialization.Serializable
import java.util.ArrayList

/**
 * Object to be returned after performing a "get places" query.
 */
@Serializable
data class GetPlaceResponse(
    val countries: ArrayList<Country>?
)
