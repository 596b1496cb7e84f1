/*
 * Shows a dialog that the user cannot cancel. When its view is created, it logs an analytics event
 * with the fragment arguments and attaches shared click listeners to the close icon and the two
 * buttons. inflateBinding inflates the layout and checks for each required child in a fixed order.
 * It builds the binding only when all three children are found; otherwise it throws with the name
 * of the first missing ID.
 */
package com.pritatia.appm.ui.dictionary.dialog;

import app.binding.DialogSendReportBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.camera.coroutine.ActionClickListener;
import app.camera.coroutine.DialogClickHandler;
import app.camera.coroutine.FragmentClickListener;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsLogger;

import s4.BackKeyListener;
import s4.BaseDialogFragment;

import androidx.viewbinding.ViewBindings;

/**
 * Диалог "Отправить отчёт"
 */
public final class SendReportDialogFragment extends BaseDialogFragment<DialogSendReportBinding> {
    /**
     * Read by the shared click listeners when they cast to this dialog; carries no state.
     */
    public static final int INITIAL_FLAG = 0;

    /**
     * onViewCreated reaches through this field to its logger, so it must be set before the view is
     * created. If it is null, that call throws.
     */
    public AnalyticsLogger logEvent;

    @Override
    public final void onViewCreated(View view) {
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is hosted without a dialog, so key handling
        // is only attached when a dialog exists.
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyListener(this));
        }
        // Back presses and touches outside the dialog no longer dismiss it, so the dialog closes
        // only through one of the three listeners.
        setCancelable(false);
        Bundle bundle = getArguments();
        // Passes the arguments as they are, which is null when none were set, with a fixed event
        // name.
        logEvent.logger.logEvent(bundle, "send_report_dialog");
        DialogSendReportBinding binding = getBinding();
        // Each listener is given a small int code and this fragment; the codes are passed through
        // unchanged.
        binding.imageViewClose.setOnClickListener(new FragmentClickListener(5, this));
        binding.buttonCancel.setOnClickListener(new DialogClickHandler(5, this));
        binding.buttonSendReport.setOnClickListener(new ActionClickListener(3, this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_send_report, parent, false);
        // i always holds the ID being looked up, so the exception names the first missing child.
        // For example, if button_cancel exists but button_send_report does not, i is
        // button_send_report when control falls through.
        int i = R.id.button_cancel;
        MaterialButton buttonCancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_cancel);
        if (buttonCancel != null) {
            i = R.id.button_send_report;
            MaterialButton buttonSendReport = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.button_send_report);
            if (buttonSendReport != null) {
                i = R.id.image_view_close;
                AppCompatImageView imageViewClose = (AppCompatImageView) ViewBindings.findChildViewById(view,
                        R.id.image_view_close);
                if (imageViewClose != null) {
                    // With attachToRoot false, inflate returns the layout root itself, which is
                    // cast to the binding's root type.
                    return new DialogSendReportBinding((LinearLayoutCompat) view, buttonCancel, buttonSendReport,
                            imageViewClose);
                }
            }
        }
        // Turns the integer ID into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
