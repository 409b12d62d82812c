package dev.belnotia.openbike

/**
 * Private to this file, so other files can declare their own TAG.
 */
private const val TAG = "MainActivity"
