/*
 * Binds the bookmark-station layout to typed fields. inflate loads the layout, optionally adds it
 * to the parent, and passes the root to bind. bind looks up the button and the station-id text
 * field by resource id and wraps them together with the root. If either child is missing, bind
 * throws an exception naming the missing id.
 */
package dev.belnotia.openbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.belnotia.openbike.R;

public final class ActivityBookmarkStationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonBookmarkStation;

  @NonNull
  public final EditText editStationId;

  private ActivityBookmarkStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonBookmarkStation, @NonNull EditText editStationId) {
    this.rootView = rootView;
    this.buttonBookmarkStation = buttonBookmarkStation;
    this.editStationId = editStationId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout itself rather than the parent,
    // then attached by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bookmark_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkStationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id for the message
    // below; the return is reached only when both views are found.
    missingId: {
      id = R.id.button_bookmark_station;
      Button buttonBookmarkStation = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookmarkStation == null) {
        break missingId;
      }

      id = R.id.edit_station_id;
      EditText editStationId = ViewBindings.findChildViewById(rootView, id);
      if (editStationId == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityBookmarkStationBinding((CoordinatorLayout) rootView,
          buttonBookmarkStation, editStationId);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
