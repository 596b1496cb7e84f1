/*
 * Shows a dialog that cannot be cancelled, with retry and exit buttons. createBinding inflates the
 * layout and checks that every required child view is there. onViewCreated then installs a
 * back-key listener on the dialog, logs an analytics event and attaches the two button listeners.
 * logEvent must be assigned before onViewCreated runs, or that method throws.
 */
package com.pritatia.appm.ui.dialog;

import analytics.AnalyticsLogger;
import app.binding.NoInternetDialogBinding;
import app.suggest.NoInternetBackKeyListener;
import app.suggest.NoInternetDialogBase;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import communication.ActionClickListener;

import app.camera.coroutine.ViewClickForwarder;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class NoInternetDialogFragment extends NoInternetDialogBase<NoInternetDialogBinding> {
    public static final int dialogStyle = 0;
    /**
     * Public and assigned from outside. While it is still null, onViewCreated throws an
     * uninitialized-property exception instead of logging.
     */
    public AnalyticsLogger logEvent;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() can return null, for example when the fragment is not shown as a dialog.
            // In that case no key listener is installed.
            dialog.setOnKeyListener(new NoInternetBackKeyListener(this));
        }
        // With cancelable false, the dialog cannot be dismissed by the framework's cancel path, so
        // leaving it goes through the buttons and the key listener set above.
        setCancelable(false);
        final AnalyticsLogger logger2 = logEvent;
        if (logger2 != null) {
            logger2.analytics.log(getArguments(), "no_internet_dialog");
            // Both buttons get listeners built with this fragment as their target. The numeric
            // first argument is passed through unchanged.
            getBinding().buttonRetry.setOnClickListener(new ActionClickListener(2, this));
            getBinding().buttonExit.setOnClickListener(new ViewClickForwarder(2, this));
        } else {
            // This call always throws; the following throw null is never reached and only ends the
            // branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("logEvent");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_no_internet, container, false);
        // i always holds the id of the view being looked up, so the exception below can name
        // exactly the child that was missing.
        int i = R.id.button_exit;
        MaterialButton buttonExit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_exit);
        if (buttonExit != null) {
            i = R.id.button_retry;
            MaterialButton buttonRetry = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_retry);
            if (buttonRetry != null) {
                i = R.id.text_view_subtitle;
                // The subtitle and title only have to exist; they are not stored in the binding.
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_subtitle)) != null) {
                    i = R.id.text_view_title;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_title)) != null) {
                        return new NoInternetDialogBinding((ConstraintLayout) view, buttonExit, buttonRetry);
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if button_retry is absent, i is still
        // R.id.button_retry and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
