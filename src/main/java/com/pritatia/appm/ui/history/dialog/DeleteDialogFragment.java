/*
 * Shows a confirmation dialog for deleting history, and the dialog cannot be cancelled. It is
 * built from dialog_delete. createBinding checks that the cancel, delete and close views exist.
 * onViewCreated sets a key listener, logs the delete_history_dialog event through the injected
 * AnalyticsLogger, and then gives each view a click listener holding this fragment. logEvent has
 * to be injected before onViewCreated, or that method throws.
 */
package com.pritatia.appm.ui.history.dialog;

import app.binding.DeleteDialogBinding;

import android.app.Dialog;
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.dialog.injection.DeleteDialogFragmentBase;
import app.dialog.injection.DeleteDialogKeyListener;

public final class DeleteDialogFragment extends DeleteDialogFragmentBase<DeleteDialogBinding> {
    public static final int requestCode;
    /**
     * Must be set before onViewCreated. If it is still null, an uninitialized-property exception
     * is thrown and none of the three click listeners get attached.
     */
    public AnalyticsLogger logEvent;

    static {
        requestCode = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_delete, viewGroup, false);
        // i is updated before each lookup, so the error below names the first view that is
        // missing. A later view is only looked up once the earlier ones are found.
        int i = R.id.button_cancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_cancel);
        if (materialButton != null) {
            i = R.id.button_delete;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_delete);
            if (materialButton2 != null) {
                i = R.id.image_view_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_close);
                if (appCompatImageView != null) {
                    return new DeleteDialogBinding((LinearLayoutCompat) inflate, materialButton, materialButton2, appCompatImageView);
                }
            }
        }
        // Thrown when any of the three views is missing. For example, with button_cancel absent, i
        // still holds R.id.button_cancel and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back and other key presses reach DeleteDialogKeyListener. Because
            // setCancelable(false) follows, the dialog is not dismissed by back or outside touches
            // on its own.
            dialog.setOnKeyListener(new DeleteDialogKeyListener(this));
        }
        setCancelable(false);
        AnalyticsLogger analyticsLogger = this.logEvent;
        if (analyticsLogger != null) {
            // Logs the fragment's arguments each time a view is created, so recreating the view
            // logs the event again.
            analyticsLogger.analytics.log(getArguments(), "delete_history_dialog");
            Unit unit = Unit.INSTANCE;
            DeleteDialogBinding binding = getBinding();
            binding.imageViewClose.setOnClickListener(new DialogClickHandler(7, this));
            binding.buttonCancel.setOnClickListener(new FragmentClickListener(7, this));
            binding.buttonDelete.setOnClickListener(new ActionClickListener(5, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logEvent");
        throw null;
    }
}
