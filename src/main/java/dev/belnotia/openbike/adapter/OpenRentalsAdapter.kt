package dev.belnotia.openbike.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.belnotia.openbike.data.Rental
import dev.belnotia.openbike.databinding.ItemOpenRentalBinding
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Adapter to show the open rentals in a recycler view.
 */
class OpenRentalsAdapter(private val dataSet: ArrayList<Rental>, private val context: Context) :
    RecyclerView.Adapter<OpenRentalsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOpenRentalBinding.inflate(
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
        return dataSet.size
    }

    class ViewHolder(private val b: ItemOpenRentalBinding) :
        RecyclerView.ViewHolder(b.root) {

        fun bind(rental: Rental) {
            b.textBikeId.text = rental.bike
            b.textStartPlaceName.text = rental.start_place_name
            // start_time is in seconds since the epoch
            b.textStartTime.text = rental.start_time?.let {
                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(it * 1000))
            }
        }

    }

}
