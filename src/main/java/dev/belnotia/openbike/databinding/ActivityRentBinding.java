/*
 * Collects the rent screen's views into one object: a ConstraintLayout root, a Button, a
 * CodeScannerView from the codescanner library, a LinearLayout, a TextInputLayout, an EditText and
 * a TextView. Either inflate method builds the tree and hands its root to bind, and bind may also
 * be given a tree inflated elsewhere. bind resolves all six children by ID in declaration order
 * and calls the private constructor only if none is missing; otherwise it throws and names the
 * first absent ID.
 */
package dev.belnotia.openbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.textfield.TextInputLayout;

import dev.belnotia.openbike.R;

/**
 * 	{@link ViewBinding} for the {@code @layout/activity_rent}.
 */

public final class ActivityRentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonRentBike;

    /**
     * The scanner view is treated like any other required child, so a layout without it cannot be
     * bound.
     */
    @NonNull
    public final CodeScannerView codeScannerView;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * This TextInputLayout and the EditText below are separate fields, each found by its own ID,
     * so neither has to be reached through the other.
     */
    @NonNull
    public final TextInputLayout rentBikeIDWrapper;

    /**
     * 	The {@link EditText} where users can enter the ID manually.
     */

    @NonNull
    public final EditText textRentBikeId;

    /**
     * 	Prompt text to guide users to scan a QR-Code or enter the Bike ID.
     */

    @NonNull
    public final TextView textScanQRCodeOrEnterBikeIDPrompt;

    private ActivityRentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonRentBike,
            @NonNull CodeScannerView codeScannerView,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextInputLayout rentBikeIDWrapper,
            @NonNull EditText textRentBikeId,
            @NonNull TextView textScanQRCodeOrEnterBikeIDPrompt
                               )
    {
        this.rootView = rootView;
        this.buttonRentBike = buttonRentBike;
        this.codeScannerView = codeScannerView;
        this.linearLayout2 = linearLayout2;
        this.rentBikeIDWrapper = rentBikeIDWrapper;
        this.textRentBikeId = textRentBikeId;
        this.textScanQRCodeOrEnterBikeIDPrompt = textScanQRCodeOrEnterBikeIDPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater is called with attach set to false so it returns the layout's root instead
        // of the parent, and bind needs that root; attaching, when asked for, is done by the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_rent, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.button_rent_bike;
            Button buttonRentBike = ViewBindings.findChildViewById(rootView, id);
            if (buttonRentBike == null)
            {
                break missingId;
            }

            id = R.id.code_scanner_view;
            CodeScannerView codeScannerView = ViewBindings.findChildViewById(rootView, id);
            if (codeScannerView == null)
            {
                break missingId;
            }

            // The ID keeps the layout's own name, and the field name is derived from it, so
            // renaming one without the other breaks this lookup.
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null)
            {
                break missingId;
            }

            id = R.id.rentBikeIDWrapper;
            TextInputLayout rentBikeIDWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rentBikeIDWrapper == null)
            {
                break missingId;
            }

            id = R.id.text_rent_bike_id;
            EditText textRentBikeId = ViewBindings.findChildViewById(rootView, id);
            if (textRentBikeId == null)
            {
                break missingId;
            }

            id = R.id.textScanQRCodeOrEnterBikeIDPrompt;
            TextView textScanQRCodeOrEnterBikeIDPrompt = ViewBindings.findChildViewById(rootView, id);
            if (textScanQRCodeOrEnterBikeIDPrompt == null)
            {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException, and this happens only after all six children were found.
            return new ActivityRentBinding(
                    (ConstraintLayout) rootView, buttonRentBike, codeScannerView, linearLayout2,
                    rentBikeIDWrapper, textRentBikeId, textScanQRCodeOrEnterBikeIDPrompt);
        }
        // Example: if no view has the ID code_scanner_view, the button lookup succeeds, id is left
        // at R.id.code_scanner_view, and none of the four later views is checked before the
        // exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
