package dev.belnotia.openbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.belnotia.openbike.R;

/**
 * 	{@link ViewBinding} for the {@code @layout/item_bookmarked_station}.
 */

public final class ItemBookmarkedStationBinding implements ViewBinding {
    /**
     * The text fields are final and non-null once built, since only bind calls the private
     * constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textAvailableBikes;

    @NonNull
    public final TextView textStationId;

    @NonNull
    public final TextView textStationName;

    private ItemBookmarkedStationBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textAvailableBikes,
            @NonNull TextView textStationId,
            @NonNull TextView textStationName
                                        ) {
        this.rootView = rootView;
        this.textAvailableBikes = textAvailableBikes;
        this.textStationId = textStationId;
        this.textStationName = textStationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookmarkedStationBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookmarkedStationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater is not asked to attach, so it returns the row's root instead of the parent.
        // A parent passed with attachToParent false only lends LayoutParams, leaving the view
        // unattached for whatever adds it later.
        View root = inflater.inflate(R.layout.item_bookmarked_station, parent, false);
        if (attachToParent)
        {
            // Passing attachToParent as true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookmarkedStationBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // A break leaves id on the failed lookup, so the first missing view in this order is
        // reported.
        missingId:
        {
            id = R.id.text_available_bikes;
            TextView textAvailableBikes = ViewBindings.findChildViewById(rootView, id);
            if (textAvailableBikes == null)
            {
                break missingId;
            }

            id = R.id.text_station_id;
            TextView textStationId = ViewBindings.findChildViewById(rootView, id);
            if (textStationId == null)
            {
                break missingId;
            }

            id = R.id.text_station_name;
            TextView textStationName = ViewBindings.findChildViewById(rootView, id);
            if (textStationName == null)
            {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the child
            // lookups pass.
            return new ItemBookmarkedStationBinding((LinearLayout) rootView,
                                                    textAvailableBikes,
                                                    textStationId,
                                                    textStationName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
