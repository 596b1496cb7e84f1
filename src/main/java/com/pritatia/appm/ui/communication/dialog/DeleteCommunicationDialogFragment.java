/*
 * Yes/no confirmation dialog for deleting a saved communication. createBinding inflates the layout
 * and requires both buttons and the title. onViewCreated installs a key listener, blocks
 * cancellation, logs an analytics event and wires the no and yes buttons. The injected logEvent
 * must be present by then, or the fragment throws.
 */
package com.pritatia.appm.ui.communication.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsLogger;

import binding.DeleteCommunicationDialogBinding;

import callbacks.ClickDispatcher;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import app.dialog.HiltDeleteCommunicationFragmentBase;
import app.dialog.DeleteCommunicationKeyListener;
import app.dialog.ExitYesClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DeleteCommunicationDialogFragment extends HiltDeleteCommunicationFragmentBase<DeleteCommunicationDialogBinding> {
    public static final int ZERO = 0;
    /**
     * Injected analytics logger; if still null when the view is created, onViewCreated throws.
     */
    public AnalyticsLogger logEvent;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_delete_communication, viewGroup, false);
        // i is advanced before each lookup so the error message names the view that was missing,
        // e.g. text_view_title when only the title is absent.
        int i = R.id.button_no;
        MaterialButton buttonNo = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_no);
        if (buttonNo != null) {
            i = R.id.button_yes;
            MaterialButton buttonYes = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_yes);
            if (buttonYes != null) {
                i = R.id.text_view_title;
                // The title must exist in the layout, but it is only checked and not kept in the
                // binding.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_title) != null) {
                    return new DeleteCommunicationDialogBinding((ConstraintLayout) view, buttonNo, buttonYes);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DeleteCommunicationKeyListener(this));
        }
        // Not cancelable, so back press or an outside touch does not dismiss it; key events reach
        // the listener installed above instead.
        setCancelable(false);
        AnalyticsLogger analyticsLogger = this.logEvent;
        if (analyticsLogger != null) {
            Bundle bundle = getArguments();
            // Logged under delete_communication_dialog with the arguments bundle, which may be
            // null.
            analyticsLogger.analytics.logEvent(bundle, "delete_communication_dialog");
            Unit unit = Unit.INSTANCE;
            ((DeleteCommunicationDialogBinding) getBinding()).buttonNo.setOnClickListener(new ExitYesClickListener(0, this));
            ((DeleteCommunicationDialogBinding) getBinding()).buttonYes.setOnClickListener(new ClickDispatcher(2, this));
            return;
        }
        // Reached only when logEvent was never injected; no listeners are attached in that case.
        Intrinsics.throwUninitializedPropertyAccessException("logEvent");
        throw null;
    }
}
