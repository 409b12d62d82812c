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
        setContentView(b.root)

        // Accept "stationID" argument and autofill text field
        b.editStationId.setText(intent.getStringExtra("stationID"))

        // OK button
        b.buttonBookmarkStation.setOnClickListener {
            // The field must hold a whole number. Empty or non-numeric text, as when no stationID
            // extra was passed, shows the field's error and stores nothing.
            val id = b.editStationId.text.toString().toIntOrNull()
            if (id == null) {
                b.editStationId.error = getString(R.string.error_field_required)
                return@setOnClickListener
            }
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
