/*
 * Shows a confirmation dialog for deleting all history, and the dialog cannot be cancelled.
 * createBinding inflates dialog_delete_all_history and checks that the cancel, delete and close
 * views exist. onViewCreated then installs a key listener, logs a screen event through the
 * injected AnalyticsLogger, and attaches a click listener holding this fragment to each of the
 * three views. logEvent must be set before onViewCreated runs, or that method throws before any
 * click listener is attached.
 */
package com.pritatia.appm.ui.history.dialog;

import app.binding.DeleteAllHistoryBinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.camera.coroutine.ViewClickForwarder;

import com.pritatia.appm.R;

import com.google.android.material.button.MaterialButton;

import callbacks.ClickDispatcher;

import app.dialog.ExitYesClickListener;

import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.dialog.injection.DeleteAllHistoryDialogFragmentBase;
import app.dialog.injection.DeleteAllHistoryKeyListener;

public final class DeleteAllHistoryDialogFragment extends DeleteAllHistoryDialogFragmentBase<DeleteAllHistoryBinding> {
    public static final int requestCode;
    /**
     * Must be injected before the view is created. If it is still null, onViewCreated throws an
     * uninitialized-property exception after the key listener is set but before any click handler
     * is wired.
     */
    public AnalyticsLogger logEvent;

    static {
        requestCode = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_delete_all_history, viewGroup, false);
        // i always holds the ID currently being looked up, so the exception below can name the
        // first view that is missing. The later lookups run only if the earlier ones succeed.
        int i = R.id.button_cancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_cancel);
        if (materialButton != null) {
            i = R.id.button_delete;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_delete);
            if (materialButton2 != null) {
                i = R.id.image_view_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_close);
                if (appCompatImageView != null) {
                    return new DeleteAllHistoryBinding((LinearLayoutCompat) inflate, materialButton, materialButton2, appCompatImageView);
                }
            }
        }
        // Reached when any required view is absent. For example, if both buttons exist but
        // image_view_close does not, i still holds that ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Key events are routed to this listener. setCancelable(false) below stops back
            // presses and outside touches from dismissing the dialog by themselves.
            dialog.setOnKeyListener(new DeleteAllHistoryKeyListener(this));
        }
        setCancelable(false);
        AnalyticsLogger analyticsLogger = this.logEvent;
        if (analyticsLogger != null) {
            // The fragment arguments are logged under this event name each time the view is
            // created. A recreated view therefore logs again.
            analyticsLogger.analytics.log(getArguments(), "delete_all_history_dialog");
            Unit unit = Unit.INSTANCE;
            DeleteAllHistoryBinding binding = getBinding();
            binding.imageViewClose.setOnClickListener(new ViewClickForwarder(5, this));
            binding.buttonCancel.setOnClickListener(new ExitYesClickListener(3, this));
            binding.buttonDelete.setOnClickListener(new ClickDispatcher(6, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logEvent");
        throw null;
    }
}
