/*
 * Lists open rentals in a RecyclerView and opens the details of the rental whose row is tapped.
 * onCreateViewHolder inflates one item binding per holder. onBindViewHolder takes the rental at
 * the position from the list the adapter was given. It lets ViewHolder.bind write the bike id,
 * start place name and start time into the row, and it makes a tap start RentalDetailsActivity
 * with the rental encoded as JSON. formatStartTime gives bind the start time as text.
 */
package dev.belnotia.openbike.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.belnotia.openbike.RentalDetailsActivity
import dev.belnotia.openbike.data.Rental
import dev.belnotia.openbike.databinding.ItemOpenRentalBinding
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * A rental's start time (seconds since the epoch) as the date and time of this device's locale.
 */
fun formatStartTime(seconds: Long?): String? = seconds?.let {
    // Seconds become milliseconds for Date, so 90 becomes 90000, a minute and a half past the
    // epoch. A null time gives null, which leaves the row's time text empty.
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(it * 1000))
}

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
        val rental = dataSet[position]
        holder.bind(rental)
        // A tap opens the rental's details; the context is the application's, so a new task.
        holder.itemView.setOnClickListener {
            // Each bind sets a new listener that captures this rental, so a recycled row opens the
            // rental it shows now, not the one it showed before.
            context.startActivity(Intent(context, RentalDetailsActivity::class.java)
                .putExtra("rental", Json.encodeToString(rental))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    class ViewHolder(private val b: ItemOpenRentalBinding) :
        RecyclerView.ViewHolder(b.root) {

        fun bind(rental: Rental) {
            b.textBikeId.text = rental.bike
            b.textStartPlaceName.text = rental.start_place_name
            b.textStartTime.text = formatStartTime(rental.start_time)
        }

    }

}
