/*
 * Shows a cancelable dialog with yes and no buttons. createBinding inflates the layout and checks
 * that the buttons and the title are present. onViewCreated installs a back-key listener, logs an
 * analytics event and attaches the two button listeners. logEvent must be set before the view is
 * created, or onViewCreated throws.
 */
package com.pritatia.appm.ui.dialog;

import analytics.AnalyticsLogger;
import app.binding.RateAppDialogBinding;
import app.suggest.RateAppBackKeyListener;
import app.suggest.RateAppDialogBase;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import app.camera.coroutine.DialogClickHandler;
import app.camera.coroutine.FragmentClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class RateAppDialogFragment extends RateAppDialogBase<RateAppDialogBinding> {
    public static final int dialogStyle = 0;
    /**
     * Assigned from outside. If it is null when onViewCreated runs, nothing is logged and an
     * uninitialized-property exception is thrown.
     */
    public AnalyticsLogger logEvent;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog dialog = getDialog();
        // When getDialog() is null, no key listener is installed.
        if (dialog != null) {
            dialog.setOnKeyListener(new RateAppBackKeyListener(this));
        }
        setCancelable(true);
        final AnalyticsLogger logger2 = logEvent;
        if (logger2 != null) {
            logger2.analytics.log(getArguments(), "rate_app_dialog");
            // Each button's listener is built with this fragment as its target. The numeric
            // argument is passed through unchanged.
            getBinding().buttonYes.setOnClickListener(new DialogClickHandler(4, this));
            getBinding().buttonNo.setOnClickListener(new FragmentClickListener(4, this));
        } else {
            // Always throws; the throw null after it only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("logEvent");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_rate_app, container, false);
        // i follows the id being looked up so the exception names the missing child.
        int i = R.id.button_no;
        MaterialButton buttonNo = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_no);
        if (buttonNo != null) {
            i = R.id.button_yes;
            MaterialButton buttonYes = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_yes);
            if (buttonYes != null) {
                i = R.id.text_view_title;
                // The title must exist but is not kept in the binding.
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_title)) != null) {
                    return new RateAppDialogBinding((ConstraintLayout) view, buttonNo, buttonYes);
                }
            }
        }
        // Reached when button_no, button_yes or the title is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
