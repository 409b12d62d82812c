package dev.belnotia.openbike

/**
 * File-private log tag, so it cannot clash with other files' TAG.
 */
private const val TAG = "RentalDetailsActivity"
