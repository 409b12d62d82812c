/*
 * Holds typed references to the views of the nav_header layout: a ConstraintLayout root and six
 * TextViews for a login key, a mobile number, a screen name and a version, with labels for the
 * first two. inflate builds the layout and hands its root to bind. bind looks up each child by id
 * and either returns a fully filled instance or throws with the name of the first absent view. The
 * fields are final, so an instance refers to one inflated header for its whole life.
 */
package dev.belnotia.openbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.belnotia.openbike.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the root, so it is the root
   * layout under a second name.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNavHeader;

  @NonNull
  public final TextView drawerLoginkey;

  @NonNull
  public final TextView drawerLoginkeyLabel;

  @NonNull
  public final TextView drawerMobile;

  @NonNull
  public final TextView drawerMobileLabel;

  @NonNull
  public final TextView drawerScreenname;

  @NonNull
  public final TextView drawerVersion;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private NavHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutNavHeader, @NonNull TextView drawerLoginkey,
      @NonNull TextView drawerLoginkeyLabel, @NonNull TextView drawerMobile,
      @NonNull TextView drawerMobileLabel, @NonNull TextView drawerScreenname,
      @NonNull TextView drawerVersion) {
    this.rootView = rootView;
    this.constraintLayoutNavHeader = constraintLayoutNavHeader;
    this.drawerLoginkey = drawerLoginkey;
    this.drawerLoginkeyLabel = drawerLoginkeyLabel;
    this.drawerMobile = drawerMobile;
    this.drawerMobileLabel = drawerMobileLabel;
    this.drawerScreenname = drawerScreenname;
    this.drawerVersion = drawerVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. Attaching here would make inflate return parent
    // instead of the header root, so the view is added afterwards.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // This view is taken from the root itself rather than looked up, so it cannot be missing. A
      // root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout constraintLayoutNavHeader = (ConstraintLayout) rootView;

      id = R.id.drawer_loginkey;
      TextView drawerLoginkey = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginkey == null) {
        break missingId;
      }

      id = R.id.drawer_loginkey_label;
      TextView drawerLoginkeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginkeyLabel == null) {
        break missingId;
      }

      id = R.id.drawer_mobile;
      TextView drawerMobile = ViewBindings.findChildViewById(rootView, id);
      if (drawerMobile == null) {
        break missingId;
      }

      id = R.id.drawer_mobile_label;
      TextView drawerMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawerMobileLabel == null) {
        break missingId;
      }

      id = R.id.drawer_screenname;
      TextView drawerScreenname = ViewBindings.findChildViewById(rootView, id);
      if (drawerScreenname == null) {
        break missingId;
      }

      id = R.id.drawer_version;
      TextView drawerVersion = ViewBindings.findChildViewById(rootView, id);
      if (drawerVersion == null) {
        break missingId;
      }

      return new NavHeaderBinding((ConstraintLayout) rootView, constraintLayoutNavHeader,
          drawerLoginkey, drawerLoginkeyLabel, drawerMobile, drawerMobileLabel, drawerScreenname,
          drawerVersion);
    }
    // Lookups run in field order. If both drawer_mobile and drawer_version are absent, id stops at
    // drawer_mobile, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
