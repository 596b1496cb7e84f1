/*
 * Enables the new-communication dialog's Yes button only while the edited text contains a
 * non-whitespace character; only the after-change callback acts.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment;

public final class NewCommunicationTextWatcher implements TextWatcher {

    /**
     * Свойство, хранящее ссылку на фрагмент
     */
    public final NewCommunicationDialogFragment fragment;

    /**
     * Конструктор
     *
     * @param fragment Фрагмент
     */
    public NewCommunicationTextWatcher(final NewCommunicationDialogFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * Методы, вызываемые при изменении текста поля
     */
    @Override
    public final void beforeTextChanged(final CharSequence s, final int i, final int i1, final int i2) {}

    @Override
    public final void onTextChanged(final CharSequence s, final int i, final int i1, final int i2) {}

    @Override
    public final void afterTextChanged(final Editable s) {
        // Null text or text made only of whitespace disables the button: for example, two spaces
        // disable it, while " a" enables it.
        fragment.getBinding().buttonYes.setEnabled(
                s != null && !kotlin.text.StringsKt.isBlank(s)
        );
    }

}
