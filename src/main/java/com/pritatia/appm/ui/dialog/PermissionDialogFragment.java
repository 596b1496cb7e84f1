/*
 * Asks for either camera or microphone permission in a cancelable dialog. The "type" argument is
 * read lazily once into permissionType. onViewCreated uses it to choose the title, the subtitle
 * and the analytics event name, and to log that event. createBinding inflates the layout into a
 * binding holding the allow button and both text views, which onViewCreated then fills. logEvent
 * has to be assigned before the view is created, or onViewCreated throws.
 */
package com.pritatia.appm.ui.dialog;

import analytics.AnalyticsLogger;
import app.binding.PermissionDialogBinding;
import app.suggest.PermissionBackKeyListener;
import app.suggest.PermissionDialogBase;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import callbacks.ClickDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

public final class PermissionDialogFragment extends PermissionDialogBase<PermissionDialogBinding> {
    public static final int dialogStyle = 0;
    /**
     * Set from outside. Both branches of onViewCreated throw if it is still null.
     */
    public AnalyticsLogger logEvent;
    /**
     * Computed on first getValue and cached from then on, so later changes to the arguments are
     * not seen.
     */
    public final Lazy permissionType;

    public PermissionDialogFragment() {
        // Reads the requested permission type from the arguments, falling back to the camera.
        final class PermissionTypeInitializer extends Lambda implements Function0 {
            PermissionTypeInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // If there are no arguments or no "type" string, the value is "camera". Any other
                // string, such as "mic" or "location", is returned as it is.
                BaseBundle arguments = PermissionDialogFragment.this.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("type");
                    if (string != null) {
                        return string;
                    }
                }
                return "camera";
            }
        }
        // kotlin.LazyKt.lazy with no mode argument gives a synchronized lazy, so the initializer
        // runs at most once.
        permissionType = kotlin.LazyKt.lazy(new PermissionTypeInitializer());
    }

    @Override
    public final void onViewCreated(View view) {
        AnalyticsLogger.Event event;
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new PermissionBackKeyListener(this));
        }
        // Unlike the no-internet dialog, this one can be cancelled. Back presses still reach the
        // key listener set above first.
        setCancelable(true);
        final AnalyticsLogger logger2 = logEvent;
        // Only the exact string "camera" selects the camera texts. Every other type falls through
        // to the microphone texts and the "mic_permission_dialog" event.
        if (Intrinsics.areEqual((String) permissionType.getValue(), "camera")) {
            getBinding().textViewTitle.setText(R.string.need_camera_permission);
            getBinding().textViewSubtitle.setText(R.string.camera_permission_description);
            // The null check is repeated in each branch so that the event is only built once the
            // logger is known to exist.
            if (logger2 != null) {
                event = new AnalyticsLogger.Event(getArguments(), "camera_permission_dialog");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("logEvent");
                throw null;
            }
        } else {
            getBinding().textViewTitle.setText(R.string.need_mic_permission);
            getBinding().textViewSubtitle.setText(R.string.mic_permission_description);
            if (logger2 != null) {
                event = new AnalyticsLogger.Event(getArguments(), "mic_permission_dialog");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("logEvent");
                throw null;
            }
        }
        // logger2 cannot be null here, because both branches throw when it is null. This is the
        // only place the event is actually logged.
        logger2.log(event);
        // Only the allow button gets a listener; the dialog has no deny button in its binding.
        getBinding().buttonAllow.setOnClickListener(new ClickDispatcher(3, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root of dialog_permission is cast to LinearLayoutCompat when the binding is built. A
        // layout with a different root type would fail that cast.
        View view = inflater.inflate(R.layout.dialog_permission, container, false);
        // i tracks the id being looked up, so the exception can name the child that is missing.
        int i = R.id.button_allow;
        MaterialButton buttonAllow = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_allow);
        if (buttonAllow != null) {
            i = R.id.text_view_subtitle;
            AppCompatTextView textViewSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_subtitle);
            if (textViewSubtitle != null) {
                i = R.id.text_view_title;
                AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_title);
                if (textViewTitle != null) {
                    return new PermissionDialogBinding((LinearLayoutCompat) view, buttonAllow, textViewSubtitle, textViewTitle);
                }
            }
        }
        // Thrown when any of the three children is missing; the message names the last id that was
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
