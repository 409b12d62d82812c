/*
 * Binds the main screen layout, whose root is a DrawerLayout, to thirteen typed public fields: the
 * root itself and twelve descendant views, including two RecyclerViews, two CardViews, a
 * NavigationView, a BottomAppBar and a FloatingActionButton. The two inflate methods create the
 * view tree and pass its root to bind, which can also be called directly on an existing tree. bind
 * checks the descendants one at a time in a fixed order and builds the binding only when every one
 * is present, so each public field stays non-null and fixed for the binding's lifetime.
 */
package dev.belnotia.openbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import dev.belnotia.openbike.R;

/**
 * 	{@link ViewBinding} for the {@code @layout/activity_main}.
 */

public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the same DrawerLayout object as the public drawerLayout field, because both come
     * from casting the view passed to bind.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Unlike the other public fields, this one is not looked up by ID but is the root view itself,
     * so it and getRoot return the same object.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout linearLayoutOpenRentalsHeader;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final CardView placeholderBookmarkedStations;

    @NonNull
    public final CardView placeholderOpenRentals;

    @NonNull
    public final RecyclerView recyclerBookmarkedStations;

    @NonNull
    public final RecyclerView recyclerOpenRentals;

    @NonNull
    public final TextView textBookmarkedStations;

    @NonNull
    public final TextView textCurrentBikes;

    @NonNull
    public final TextView textOpenRentalsCount;

    private ActivityMainBinding(
            @NonNull DrawerLayout rootView,
            @NonNull BottomAppBar bottomAppBar,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FloatingActionButton fab,
            @NonNull LinearLayout linearLayoutOpenRentalsHeader,
            @NonNull NavigationView navigationView,
            @NonNull CardView placeholderBookmarkedStations,
            @NonNull CardView placeholderOpenRentals,
            @NonNull RecyclerView recyclerBookmarkedStations,
            @NonNull RecyclerView recyclerOpenRentals,
            @NonNull TextView textBookmarkedStations,
            @NonNull TextView textCurrentBikes,
            @NonNull TextView textOpenRentalsCount
                                )
    {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.linearLayoutOpenRentalsHeader = linearLayoutOpenRentalsHeader;
        this.navigationView = navigationView;
        this.placeholderBookmarkedStations = placeholderBookmarkedStations;
        this.placeholderOpenRentals = placeholderOpenRentals;
        this.recyclerBookmarkedStations = recyclerBookmarkedStations;
        this.recyclerOpenRentals = recyclerOpenRentals;
        this.textBookmarkedStations = textBookmarkedStations;
        this.textCurrentBikes = textCurrentBikes;
        this.textOpenRentalsCount = textOpenRentalsCount;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and leaves it detached, which suits a screen that sets
        // the root as its content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent is passed to the inflater as false, so the inflater returns the layout
        // root rather than the parent, while the parent can still supply layout params; the
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent)
        {
            // This runs only when attachToParent is true, and in that case parent must not be
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.bottom_app_bar;
            BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomAppBar == null)
            {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null)
            {
                break missingId;
            }

            // The drawer is the root itself, and ViewBindings.findChildViewById searches only
            // below the view it is given, so a lookup by the root's ID would not find it. Because
            // this cast comes before the remaining lookups, a root of another type fails with
            // ClassCastException even if later views are missing.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null)
            {
                break missingId;
            }

            id = R.id.linear_layout_open_rentals_header;
            LinearLayout linearLayoutOpenRentalsHeader = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOpenRentalsHeader == null)
            {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null)
            {
                break missingId;
            }

            id = R.id.placeholder_bookmarked_stations;
            CardView placeholderBookmarkedStations = ViewBindings.findChildViewById(rootView, id);
            if (placeholderBookmarkedStations == null)
            {
                break missingId;
            }

            id = R.id.placeholder_open_rentals;
            CardView placeholderOpenRentals = ViewBindings.findChildViewById(rootView, id);
            if (placeholderOpenRentals == null)
            {
                break missingId;
            }

            id = R.id.recycler_bookmarked_stations;
            RecyclerView recyclerBookmarkedStations = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBookmarkedStations == null)
            {
                break missingId;
            }

            id = R.id.recycler_open_rentals;
            RecyclerView recyclerOpenRentals = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOpenRentals == null)
            {
                break missingId;
            }

            id = R.id.text_bookmarked_stations;
            TextView textBookmarkedStations = ViewBindings.findChildViewById(rootView, id);
            if (textBookmarkedStations == null)
            {
                break missingId;
            }

            id = R.id.text_current_bikes;
            TextView textCurrentBikes = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentBikes == null)
            {
                break missingId;
            }

            id = R.id.text_open_rentals_count;
            TextView textOpenRentalsCount = ViewBindings.findChildViewById(rootView, id);
            if (textOpenRentalsCount == null)
            {
                break missingId;
            }

            // The root already passed the cast above, so this second cast cannot fail. Several
            // parameters share a type, so arguments must follow the constructor's order exactly;
            // swapping the two RecyclerViews or two of the TextViews would still compile but bind
            // the wrong views.
            return new ActivityMainBinding(
                    (DrawerLayout) rootView, bottomAppBar, coordinatorLayout, drawerLayout, fab,
                    linearLayoutOpenRentalsHeader, navigationView, placeholderBookmarkedStations,
                    placeholderOpenRentals, recyclerBookmarkedStations, recyclerOpenRentals,
                    textBookmarkedStations, textCurrentBikes, textOpenRentalsCount);
        }
        // Only the first gap is reported. Example: if every view up to placeholder_open_rentals is
        // found but recycler_bookmarked_stations is not, id holds
        // R.id.recycler_bookmarked_stations, and views after it, such as text_open_rentals_count,
        // are never checked even if they are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
