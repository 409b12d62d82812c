/*
 * Binds the rental details layout, rooted in a LinearLayout, to twelve non-null view fields: two
 * Buttons, a LinearLayout, a GridLayout and eight TextViews. The inflate methods produce the view
 * tree and feed its root to bind, and bind also accepts a tree inflated elsewhere. Every child is
 * looked up by ID in one fixed sequence before construction, so a binding is never created with a
 * gap. A missing view stops the process with an exception naming its ID. Because all fields are
 * final, a binding keeps pointing at the same view objects for its whole life.
 */
package dev.belnotia.openbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.belnotia.openbike.R;

/**
 * 	{@link ViewBinding} for the {@code @layout/activity_rental_details}.
 */

public final class ActivityRentalDetailsBinding implements ViewBinding {
    /**
     * This is private and reached only through getRoot, which returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 	The button to bookmark the station.
     */

    @NonNull
    public final Button rentalDetailsButtonBookmarkStation;

    /**
     * 	The button to open the bike's lock.
     */

    @NonNull
    public final Button rentalDetailsButtonOpenLock;

    /**
     * This is bound as a LinearLayout, so the view under this ID in the layout must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout rentalDetailsCommandsGrid;

    @NonNull
    public final TextView rentalDetailsDetailsBikeId;

    @NonNull
    public final TextView rentalDetailsDetailsCityId;

    @NonNull
    public final TextView rentalDetailsDetailsCityName;

    /**
     * The type here is the platform android.widget.GridLayout, so the layout's view under this ID
     * must be that class or a subclass. A grid view of another class makes the typed lookup in
     * bind fail.
     */
    @NonNull
    public final GridLayout rentalDetailsDetailsGrid;

    @NonNull
    public final TextView rentalDetailsDetailsId;

    @NonNull
    public final TextView rentalDetailsDetailsLockCode;

    @NonNull
    public final TextView rentalDetailsDetailsStartStationAddress;

    @NonNull
    public final TextView rentalDetailsDetailsStartStationId;

    @NonNull
    public final TextView rentalDetailsDetailsStartTime;

    /**
     * The constructor is private and bind is its only caller, so every instance has passed all
     * twelve lookups. It only stores references and does no checks of its own.
     */
    private ActivityRentalDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button rentalDetailsButtonBookmarkStation,
            @NonNull Button rentalDetailsButtonOpenLock,
            @NonNull LinearLayout rentalDetailsCommandsGrid,
            @NonNull TextView rentalDetailsDetailsBikeId,
            @NonNull TextView rentalDetailsDetailsCityId,
            @NonNull TextView rentalDetailsDetailsCityName,
            @NonNull GridLayout rentalDetailsDetailsGrid,
            @NonNull TextView rentalDetailsDetailsId,
            @NonNull TextView rentalDetailsDetailsLockCode,
            @NonNull TextView rentalDetailsDetailsStartStationAddress,
            @NonNull TextView rentalDetailsDetailsStartStationId,
            @NonNull TextView rentalDetailsDetailsStartTime
                                                ) {
        this.rootView = rootView;
        this.rentalDetailsButtonBookmarkStation = rentalDetailsButtonBookmarkStation;
        this.rentalDetailsButtonOpenLock = rentalDetailsButtonOpenLock;
        this.rentalDetailsCommandsGrid = rentalDetailsCommandsGrid;
        this.rentalDetailsDetailsBikeId = rentalDetailsDetailsBikeId;
        this.rentalDetailsDetailsCityId = rentalDetailsDetailsCityId;
        this.rentalDetailsDetailsCityName = rentalDetailsDetailsCityName;
        this.rentalDetailsDetailsGrid = rentalDetailsDetailsGrid;
        this.rentalDetailsDetailsId = rentalDetailsDetailsId;
        this.rentalDetailsDetailsLockCode = rentalDetailsDetailsLockCode;
        this.rentalDetailsDetailsStartStationAddress = rentalDetailsDetailsStartStationAddress;
        this.rentalDetailsDetailsStartStationId = rentalDetailsDetailsStartStationId;
        this.rentalDetailsDetailsStartTime = rentalDetailsDetailsStartTime;
    }

    /**
     * This returns the root narrowed to LinearLayout. It is the same object that was passed to
     * bind or produced by inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with no parent and no attaching, so the returned root has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRentalDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing the parent with attach set to false lets it shape the layout params, while the
        // returned view is still the layout's own root, which bind expects. The optional attach
        // below requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_rental_details, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentalDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.rental_details_button_bookmark_station;
            // findChildViewById returns the view already typed as the variable's type. If the view
            // with this ID is of an unrelated type, the assignment throws ClassCastException
            // instead of breaking out to the missing-ID report.
            Button rentalDetailsButtonBookmarkStation = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsButtonBookmarkStation == null)
            {
                break missingId;
            }

            id = R.id.rental_details_button_open_lock;
            Button rentalDetailsButtonOpenLock = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsButtonOpenLock == null)
            {
                break missingId;
            }

            id = R.id.rental_details_commands_grid;
            LinearLayout rentalDetailsCommandsGrid = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsCommandsGrid == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_bike_id;
            TextView rentalDetailsDetailsBikeId = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsBikeId == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_city_id;
            TextView rentalDetailsDetailsCityId = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsCityId == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_city_name;
            TextView rentalDetailsDetailsCityName = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsCityName == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_grid;
            GridLayout rentalDetailsDetailsGrid = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsGrid == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_id;
            TextView rentalDetailsDetailsId = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsId == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_lock_code;
            TextView rentalDetailsDetailsLockCode = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsLockCode == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_start_station_address;
            TextView rentalDetailsDetailsStartStationAddress = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsStartStationAddress == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_start_station_id;
            TextView rentalDetailsDetailsStartStationId = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsStartStationId == null)
            {
                break missingId;
            }

            id = R.id.rental_details_details_start_time;
            TextView rentalDetailsDetailsStartTime = ViewBindings.findChildViewById(rootView, id);
            if (rentalDetailsDetailsStartTime == null)
            {
                break missingId;
            }

            // The root must be a LinearLayout. This cast runs only after all twelve lookups
            // succeeded, so a wrong root type surfaces as ClassCastException rather than as a
            // missing ID.
            return new ActivityRentalDetailsBinding((LinearLayout) rootView,
                                                    rentalDetailsButtonBookmarkStation,
                                                    rentalDetailsButtonOpenLock,
                                                    rentalDetailsCommandsGrid,
                                                    rentalDetailsDetailsBikeId,
                                                    rentalDetailsDetailsCityId,
                                                    rentalDetailsDetailsCityName,
                                                    rentalDetailsDetailsGrid,
                                                    rentalDetailsDetailsId,
                                                    rentalDetailsDetailsLockCode,
                                                    rentalDetailsDetailsStartStationAddress,
                                                    rentalDetailsDetailsStartStationId,
                                                    rentalDetailsDetailsStartTime);
        }
        // Only the first absent view is named. Example: if the bookmark and open-lock buttons and
        // the commands grid are found but rental_details_details_bike_id is not, id holds
        // R.id.rental_details_details_bike_id. The message then names that entry, and the eight
        // lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
