/*
 * Shows a list of Place objects in a RecyclerView, one row per place. The RecyclerView asks for a
 * row view, and the adapter inflates one and wraps it in a ViewHolder. Then it passes the Place at
 * that position to the holder, which fills three text views: the station number, the name and the
 * bikes available to rent.
 */
package dev.belnotia.openbike.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.belnotia.openbike.data.Place
import dev.belnotia.openbike.databinding.ItemBookmarkedStationBinding
import java.util.ArrayList

/**
 * Adapter to show data set in a recycler view.
 */
class BookmarkedStationsAdapter(private val dataSet: ArrayList<Place>) :
    RecyclerView.Adapter<BookmarkedStationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with false so that it is not attached yet, because the RecyclerView
        // adds it to its parent itself.
        return ViewHolder(
            ItemBookmarkedStationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    override fun getItemCount(): Int {
        // The row count is read from the list passed in.
        return dataSet.size
    }

    class ViewHolder(private val b: ItemBookmarkedStationBinding) :
        RecyclerView.ViewHolder(b.root) {

        fun bind(place: Place) {
            b.textStationId.text = place.number.toString()
            b.textStationName.text = place.name.toString()
            b.textAvailableBikes.text = place.bikes_available_to_rent.toString()
        }

    }

}
