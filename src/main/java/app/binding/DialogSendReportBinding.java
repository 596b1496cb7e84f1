/*
 * Holds the views of the send-report dialog as final fields set by the constructor. It performs no
 * inflation or lookup, so whoever builds it must supply views from one inflated dialog_send_report
 * layout. getRoot returns the LinearLayoutCompat given as the first argument.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of dialog_send_report: close icon, cancel and send buttons.
 */
public final class DialogSendReportBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonSendReport;
    public final AppCompatImageView imageViewClose;

    /**
     * Cancel comes before send among the two same-typed MaterialButton arguments. Passing them
     * reversed still compiles and binds each field to the other button.
     */
    public DialogSendReportBinding(LinearLayoutCompat root, MaterialButton buttonCancel, MaterialButton buttonSendReport,
                                   AppCompatImageView imageViewClose) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonSendReport = buttonSendReport;
        this.imageViewClose = imageViewClose;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
