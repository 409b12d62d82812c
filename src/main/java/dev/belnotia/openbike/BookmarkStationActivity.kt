package dev.belnotia.openbike

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import dev.belnotia.openbike.databinding.ActivityBookmarkStationBinding
import dev.belnotia.openbike.utils.StorageAdapter

private const val TAG = "BookmarkStationActivity"

class BookmarkStationActivity : AppCompatActivity() {
    private lateinit var b: ActivityBookmarkStationBinding
    private lateinit var s: StorageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        s = StorageAdapter(this)
        b = ActivityBookmarkStationBinding.inflate(layoutInflater)
        val view = b.root
        setContentView(view)

        // Accept "stationID" argument and autofill text field
        b.editStationId.setText(intent.getStringExtra("stationID"))

        // OK button
        b.buttonBookmarkStation.setOnClickListener {
            // The field must hold a whole number. Empty or non-numeric text, as when no stationID
            // extra was passed, makes toInt() throw before anything is stored.
            val id = b.editStationId.text.toString().toInt()
            Log.d(TAG, "Bookmarking station with ID: $id")
            s.addBookmarkedStation(id)
            Log.d(
                TAG, """
                === Finished BookmarkStationActivity ===
                New bookmarked stations:
                ${s.getBookmarkedStationIDs()}
            """.trimIndent()
            )
            // Closes this screen only after the bookmark has been stored.
            finish()
        }
    }
}
