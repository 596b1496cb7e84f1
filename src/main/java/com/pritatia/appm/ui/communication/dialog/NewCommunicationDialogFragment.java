/*
 * Dialog that asks for a name for a new communication, prefilled with today's date. createBinding
 * requires the two buttons and the name field. onViewCreated wires a key listener, a text watcher
 * and both buttons, blocks cancellation and logs analytics. onResume focuses the field and raises
 * the soft keyboard, and onDismiss hides it again. Focus and keyboard handling depend on
 * getBinding still returning the view binding at those points.
 */
package com.pritatia.appm.ui.communication.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsLogger;

import app.binding.NewCommunicationDialogBinding;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import app.dialog.HiltNewCommunicationFragmentBase;
import app.dialog.NewCommunicationKeyListener;
import app.dialog.NewCommunicationTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;

import app.camera.coroutine.DialogClickHandler;
import app.camera.coroutine.FragmentClickListener;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class NewCommunicationDialogFragment extends HiltNewCommunicationFragmentBase<NewCommunicationDialogBinding> {
    public static final int ZERO = 0;
    /**
     * Injected analytics logger; onViewCreated throws if it is still null.
     */
    public AnalyticsLogger logEvent;

    @Override
    public final void onResume() {
        InputMethodManager inputMethodManager;
        super.onResume();
        ((NewCommunicationDialogBinding) getBinding()).editTextName.requestFocus();
        Context context = getContext();
        // getContext is null once detached; the lookup then yields null and no keyboard is shown.
        Object systemService = context != null ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        // The instanceof test also rejects null, so no separate null check is needed before the
        // cast.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(((NewCommunicationDialogBinding) getBinding()).editTextName, 0);
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_new_communication, viewGroup, false);
        // i tracks the lookup in progress so the exception below reports the first missing id,
        // e.g. edit_text_name if only the field is absent.
        int i = R.id.button_no;
        MaterialButton buttonNo = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_no);
        if (buttonNo != null) {
            i = R.id.button_yes;
            MaterialButton buttonYes = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_yes);
            if (buttonYes != null) {
                i = R.id.edit_text_name;
                AppCompatEditText editTextName = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_text_name);
                if (editTextName != null) {
                    return new NewCommunicationDialogBinding((ConstraintLayout) view, buttonNo, buttonYes, editTextName);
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
            dialog.setOnKeyListener(new NewCommunicationKeyListener(this));
        }
        // Not cancelable: back press and outside touches do not dismiss it, leaving the buttons
        // and key listener to close it.
        setCancelable(false);
        AnalyticsLogger analyticsLogger = this.logEvent;
        if (analyticsLogger != null) {
            Bundle bundle = getArguments();
            // Logged under new_communication_dialog with the arguments bundle, which may be null.
            analyticsLogger.analytics.logEvent(bundle, "new_communication_dialog");
            Unit unit = Unit.INSTANCE;
            // Long date format for the device locale. The text watcher is added before setText, so
            // it also sees the prefilled date, not just later typing.
            DateFormat dateFormat = android.text.format.DateFormat.getLongDateFormat(requireContext());
            ((NewCommunicationDialogBinding) getBinding()).editTextName.addTextChangedListener(new NewCommunicationTextWatcher(this));
            ((NewCommunicationDialogBinding) getBinding()).editTextName.setText(dateFormat.format(new Date()));
            ((NewCommunicationDialogBinding) getBinding()).buttonNo.setOnClickListener(new DialogClickHandler(3, this));
            ((NewCommunicationDialogBinding) getBinding()).buttonYes.setOnClickListener(new FragmentClickListener(3, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logEvent");
        throw null;
    }

    /**
     * Hides the keyboard before dismissal completes, so it does not stay open over the underlying
     * screen.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Context context = getContext();
        // Stays null when the root view is missing, in which case hideSoftInputFromWindow is
        // called with a null token.
        IBinder iBinder = null;
        Object systemService = context != null ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            View view = ((NewCommunicationDialogBinding) getBinding()).editTextName.getRootView();
            if (view != null) {
                iBinder = view.getWindowToken();
            }
            inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
        }
        // The base class handles dismissal only after the keyboard request has been made.
        super.onDismiss(dialogInterface);
    }
}
