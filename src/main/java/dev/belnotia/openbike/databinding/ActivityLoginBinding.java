/*
 * Wraps the login screen's view tree in one object that holds typed, non-null references to its
 * ConstraintLayout root and six child views. Both inflate methods build the tree and end in bind,
 * and bind can also be handed an already inflated root. bind resolves every child by ID before the
 * private constructor runs, so an instance exists only when all six were found; otherwise it
 * throws and names the first ID it could not find.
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

import dev.belnotia.openbike.R;

/**
 * 	{@link ViewBinding} for the {@code @layout/activity_login}.
 */

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSignIn;

    @NonNull
    public final EditText editTextPhone;

    @NonNull
    public final EditText editTextPin;

    @NonNull
    public final LinearLayout linearLayoutLogin;

    @NonNull
    public final TextView loginLogo;

    @NonNull
    public final TextView loginText;

    private ActivityLoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonSignIn,
            @NonNull EditText editTextPhone,
            @NonNull EditText editTextPin,
            @NonNull LinearLayout linearLayoutLogin,
            @NonNull TextView loginLogo,
            @NonNull TextView loginText
                                 )
    {
        this.rootView = rootView;
        this.buttonSignIn = buttonSignIn;
        this.editTextPhone = editTextPhone;
        this.editTextPin = editTextPin;
        this.linearLayoutLogin = linearLayoutLogin;
        this.loginLogo = loginLogo;
        this.loginText = loginText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the layout is built without layout params from any
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is passed to the inflater while attachToParent is false, so it can supply
        // layout params but the inflater still returns the layout's own root, which bind needs;
        // attaching is done separately below. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.button_sign_in;
            Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null)
            {
                break missingId;
            }

            id = R.id.edit_text_phone;
            EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null)
            {
                break missingId;
            }

            id = R.id.edit_text_pin;
            EditText editTextPin = ViewBindings.findChildViewById(rootView, id);
            if (editTextPin == null)
            {
                break missingId;
            }

            id = R.id.linear_layout_login;
            LinearLayout linearLayoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLogin == null)
            {
                break missingId;
            }

            id = R.id.login_logo;
            TextView loginLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginLogo == null)
            {
                break missingId;
            }

            id = R.id.login_text;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null)
            {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // raises ClassCastException here, after all six lookups have passed.
            return new ActivityLoginBinding(
                    (ConstraintLayout) rootView, buttonSignIn, editTextPhone, editTextPin,
                    linearLayoutLogin, loginLogo, loginText);
        }
        // Reached only through a break, since the block otherwise returns. Example: if
        // button_sign_in and edit_text_phone are found but edit_text_pin is not, id still holds
        // R.id.edit_text_pin, and the message names it in the resource's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
