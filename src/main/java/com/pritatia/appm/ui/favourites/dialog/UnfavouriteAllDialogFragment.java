/*
 * Shows a confirmation dialog for unfavouriting all items. createBinding inflates the layout and
 * requires the cancel button, confirm button and close icon to exist. onViewCreated then installs
 * a key listener, makes the dialog non-cancelable, logs that it was shown and attaches a click
 * listener holding this fragment to each of the three views.
 */
package com.pritatia.appm.ui.favourites.dialog;

import app.binding.DialogUnfavouriteAllBinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.camera.coroutine.FragmentClickListener;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import app.camera.coroutine.ActionClickListener;

import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import w4.BaseBindingDialogFragment;
import w4.DialogKeyListener;

import androidx.viewbinding.ViewBindings;

public final class UnfavouriteAllDialogFragment extends BaseBindingDialogFragment<DialogUnfavouriteAllBinding> {
    public static final int DEFAULT_FLAG;
    /** Read by the click handlers before they act on this dialog; it carries no state. */
    public static final int DEFAULT_ARG = 0;
    public static final int dialogStyle = 0;

    /**
     * Must be assigned before onViewCreated runs, because that method reads it with no fallback.
     */
    public AnalyticsLogger logEvent;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without attaching it to viewGroup. Its root must be a
        // LinearLayoutCompat, because the binding constructor casts it to that type.
        View inflate = layoutInflater.inflate(R.layout.dialog_unfavourite_all, viewGroup, false);
        // i tracks the ID currently being looked up: cancel button, then confirm button, then
        // close icon. When a lookup fails, the exception below names that ID.
        int i = R.id.button_cancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_cancel);
        if (materialButton != null) {
            i = R.id.button_unfavourite_all;
            MaterialButton unfavouriteAllButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_unfavourite_all);
            if (unfavouriteAllButton != null) {
                i = R.id.image_view_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_close);
                if (appCompatImageView != null) {
                    return new DialogUnfavouriteAllBinding((LinearLayoutCompat) inflate, materialButton, unfavouriteAllButton, appCompatImageView);
                }
            }
        }
        // This is reached only when one of the three lookups returned null. The message gives the
        // resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The key listener is installed only when a dialog exists, since getDialog() may
            // return null.
            dialog.setOnKeyListener(new DialogKeyListener(this));
        }
        // With cancelable off, back presses and outside touches do not dismiss the dialog by
        // default. Closing then depends on the key listener and the click listeners set below.
        setCancelable(false);
        AnalyticsLogger analyticsLogger = this.logEvent;
        // An unset logger fails here with an UninitializedPropertyAccessException naming logEvent,
        // before any click listener is attached.
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logEvent");
            throw null;
        }
        // Logs that the dialog was shown, passing the fragment's arguments along; getArguments()
        // may be null.
        analyticsLogger.tracker.logEvent(getArguments(), "delete_unfavourite_all_dialog");
        DialogUnfavouriteAllBinding binding = getBinding();
        binding.imageViewClose.setOnClickListener(new FragmentClickListener(6, this));
        binding.buttonCancel.setOnClickListener(new ActionClickListener(4, this));
        // The confirm button uses the ActionClickListener from the communication package, not the
        // one imported above for the cancel button.
        binding.buttonUnfavouriteAll.setOnClickListener(new communication.ActionClickListener(4, this));
    }
}
