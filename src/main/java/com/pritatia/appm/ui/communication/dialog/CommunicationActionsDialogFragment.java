/*
 * Dialog offering delete and add-to-favourites actions for a history entry. createBinding inflates
 * the layout and requires both buttons. onViewCreated then installs a key listener, makes the
 * dialog cancelable, logs an analytics event and wires both buttons. The injected logEvent must be
 * set before onViewCreated runs, or the fragment throws.
 */
package com.pritatia.appm.ui.communication.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import analytics.AnalyticsLogger;

import binding.CommunicationActionsDialogBinding;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import app.dialog.HiltCommunicationActionsFragmentBase;
import app.dialog.CommunicationActionsKeyListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.camera.coroutine.ActionClickListener;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CommunicationActionsDialogFragment extends HiltCommunicationActionsFragmentBase<CommunicationActionsDialogBinding> {
    public static final int ZERO = 0;
    /** Read by the shared add-to-favourites click listener when it casts to this dialog; carries no state. */
    public static final int dialogStyle = 0;
    /**
     * Set by injection; onViewCreated throws an uninitialized-property error if it is still null.
     */
    public AnalyticsLogger logEvent;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_communication_actions, viewGroup, false);
        // i holds the id currently being looked up, so the exception below names the first missing
        // view; for example, a layout lacking the delete button reports button_delete.
        int i = R.id.button_add_to_favorites;
        MaterialButton buttonAddToFavorites = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_add_to_favorites);
        if (buttonAddToFavorites != null) {
            i = R.id.button_delete;
            MaterialButton buttonDelete = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_delete);
            if (buttonDelete != null) {
                return new CommunicationActionsDialogBinding((LinearLayoutCompat) view, buttonAddToFavorites, buttonDelete);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // A layout missing either button fails fast here rather than yielding a binding with null
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new CommunicationActionsKeyListener(this));
        }
        // Cancelable, unlike the delete and new-communication dialogs, so back press or cancel
        // dismisses it without choosing an action.
        setCancelable(true);
        AnalyticsLogger analyticsLogger = this.logEvent;
        if (analyticsLogger != null) {
            Bundle bundle = getArguments();
            // Event name delete_communication_actions_dialog is logged with the fragment's
            // arguments bundle, which may be null.
            analyticsLogger.analytics.logEvent(bundle, "delete_communication_actions_dialog");
            Unit unit = Unit.INSTANCE;
            CommunicationActionsDialogBinding binding = (CommunicationActionsDialogBinding) getBinding();
            // The two buttons use listener classes from different packages, each given this dialog
            // as its target.
            binding.buttonDelete.setOnClickListener(new ActionClickListener(2, this));
            binding.buttonAddToFavorites.setOnClickListener(new communication.ActionClickListener(1, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logEvent");
        throw null;
    }
}
