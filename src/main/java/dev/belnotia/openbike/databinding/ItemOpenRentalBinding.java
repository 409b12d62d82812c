/*
 * Holds typed references to the views of the item_open_rental layout: a CardView with five
 * TextViews for a bike id, a start place name and a start time, the last two with labels. Callers
 * get an instance from inflate, which builds the layout and passes its root to bind, or from bind
 * directly on a root that is already inflated. bind finds each child once, so later code reads the
 * public fields instead of searching the view tree.
 */
package dev.belnotia.openbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.belnotia.openbike.R;

public final class ItemOpenRentalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textBikeId;

  @NonNull
  public final TextView textStartPlaceName;

  @NonNull
  public final TextView textStartPlaceNameLabel;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textStartTimeLabel;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private ItemOpenRentalBinding(@NonNull CardView rootView, @NonNull TextView textBikeId,
      @NonNull TextView textStartPlaceName, @NonNull TextView textStartPlaceNameLabel,
      @NonNull TextView textStartTime, @NonNull TextView textStartTimeLabel) {
    this.rootView = rootView;
    this.textBikeId = textBikeId;
    this.textStartPlaceName = textStartPlaceName;
    this.textStartPlaceNameLabel = textStartPlaceNameLabel;
    this.textStartTime = textStartTime;
    this.textStartTimeLabel = textStartTimeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters, and attaching is always
    // refused here, because attaching would make inflate return the parent rather than the card
    // that bind needs; the card is added to the parent afterwards instead.
    View root = inflater.inflate(R.layout.item_open_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenRentalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.text_bike_id;
      TextView textBikeId = ViewBindings.findChildViewById(rootView, id);
      if (textBikeId == null) {
        break missingId;
      }

      id = R.id.text_start_place_name;
      TextView textStartPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textStartPlaceName == null) {
        break missingId;
      }

      id = R.id.text_start_place_name_label;
      TextView textStartPlaceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textStartPlaceNameLabel == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_start_time_label;
      TextView textStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textStartTimeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, for example when bind is
      // given the root of another layout.
      return new ItemOpenRentalBinding((CardView) rootView, textBikeId, textStartPlaceName,
          textStartPlaceNameLabel, textStartTime, textStartTimeLabel);
    }
    // Reached only through a break. id still holds the identifier just tried, so if
    // text_start_time is absent, the message names text_start_time and not an earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
