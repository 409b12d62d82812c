package dev.belnotia.openbike.utils

import android.content.Context

class StorageAdapter(context: Context) {
    private val p = context.getSharedPreferences("persistence", Context.MODE_PRIVATE)

    fun getBookmarkedStationIDs(): Set<Int> {
        val stringSet = p.getStringSet("bookmarkedStationIDs", null)
        if (stringSet != null) {
            // Stored IDs are strings, so each is parsed back to an Int; a non-numeric entry would
            // make parseInt throw.
            return stringSet.map { Integer.parseInt(it) }.toSet()
        }
        return setOf()
    }

    fun addBookmarkedStation(id: Int) {
        val editor = p.edit()
        // Set union, so adding an already bookmarked ID leaves the set unchanged.
        val ids = this.getBookmarkedStationIDs() + id
        editor.putStringSet("bookmarkedStationIDs", ids.map{it.toString()}.toSet())
        editor.apply()
    }

    fun clearBookmarkedStations() {
        val editor = p.edit()
        // Stores an empty set rather than removing the key, so the getter still returns an empty
        // set.
        editor.putStringSet("bookmarkedStationIDs", setOf())
        editor.apply()
    }

    fun stationIsBookmarked(id: Int): Boolean {
        return this.getBookmarkedStationIDs().contains(id)
    }
}
