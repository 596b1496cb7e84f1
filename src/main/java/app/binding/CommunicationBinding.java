/*
 * Holds the views of the conversation screen and does no inflation or lookup itself; every field
 * is set once in the constructor from its sixteen parameters. The fifteen alias fields after
 * textViewRight are not separate views. Each is assigned from one of the primary parameters, so
 * code using any name reaches the same object. getRoot returns only root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

/**
 * Binding of fragment_communication (CommunicationFragment.createBinding looks the views up): the
 * two microphone sides with their ripples, the chat list, the typed-message footer and the
 * conversation buttons. The conversation's helper files name some views otherwise; those names are
 * kept as aliases of the same views (message field: input / inputText / sourceTextInput; footer:
 * layout / motionLayout; side labels: languageFromText / languageToText; chat title: nameText;
 * swap button: swapButton / actionButton; ripples: leftRipple / recordButton, rightRipple; send
 * button: translateButton / tintedView).
 */
public class CommunicationBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialButton buttonDelete;
    public final MaterialButton buttonMicLeft;
    public final MaterialButton buttonMicRight;
    public final MaterialButton buttonSave;
    public final MaterialButton buttonSavedChat;
    public final MaterialButton buttonSend;
    public final MaterialButton buttonSwapLanguages;
    /**
     * The typed-message field; three alias fields below hold this same view.
     */
    public final AppCompatEditText editTextMessage;
    public final MotionLayout footer;
    public final RecyclerView recyclerViewCommunication;
    public final RipplePulseConstraintLayout rippleLeft;
    public final RipplePulseConstraintLayout rippleRight;
    public final AppCompatTextView textViewChatTitle;
    public final AppCompatTextView textViewLeft;
    public final AppCompatTextView textViewRight;
    public final AppCompatEditText input;
    public final AppCompatEditText inputText;
    public final AppCompatEditText sourceTextInput;
    public final MotionLayout layout;
    public final MotionLayout motionLayout;
    public final AppCompatTextView languageFromText;
    public final AppCompatTextView languageToText;
    public final AppCompatTextView nameText;
    public final MaterialButton swapButton;
    public final MaterialButton actionButton;
    public final RipplePulseConstraintLayout leftRipple;
    public final RipplePulseConstraintLayout recordButton;
    public final RipplePulseConstraintLayout rightRipple;
    public final MaterialButton translateButton;
    public final MaterialButton tintedView;

    /**
     * Several parameters share a type (seven MaterialButtons, two ripple layouts, three text
     * views). Swapping two of them in a call still compiles and silently binds the wrong view.
     */
    public CommunicationBinding(LinearLayoutCompat root, MaterialButton buttonDelete, MaterialButton buttonMicLeft,
            MaterialButton buttonMicRight, MaterialButton buttonSave, MaterialButton buttonSavedChat, MaterialButton buttonSend,
            MaterialButton buttonSwapLanguages, AppCompatEditText editTextMessage, MotionLayout footer,
            RecyclerView recyclerViewCommunication, RipplePulseConstraintLayout rippleLeft, RipplePulseConstraintLayout rippleRight,
            AppCompatTextView textViewChatTitle, AppCompatTextView textViewLeft, AppCompatTextView textViewRight) {
        this.root = root;
        this.buttonDelete = buttonDelete;
        this.buttonMicLeft = buttonMicLeft;
        this.buttonMicRight = buttonMicRight;
        this.buttonSave = buttonSave;
        this.buttonSavedChat = buttonSavedChat;
        this.buttonSend = buttonSend;
        this.buttonSwapLanguages = buttonSwapLanguages;
        this.editTextMessage = editTextMessage;
        this.footer = footer;
        this.recyclerViewCommunication = recyclerViewCommunication;
        this.rippleLeft = rippleLeft;
        this.rippleRight = rippleRight;
        this.textViewChatTitle = textViewChatTitle;
        this.textViewLeft = textViewLeft;
        this.textViewRight = textViewRight;
        // Aliases are copied from the constructor arguments, not looked up again, so each one is
        // always identical to its primary field.
        this.input = editTextMessage;
        this.inputText = editTextMessage;
        this.sourceTextInput = editTextMessage;
        this.layout = footer;
        this.motionLayout = footer;
        this.languageFromText = textViewLeft;
        this.languageToText = textViewRight;
        this.nameText = textViewChatTitle;
        this.swapButton = buttonSwapLanguages;
        // swapButton and actionButton both hold the swap-languages button, not some other button.
        this.actionButton = buttonSwapLanguages;
        this.leftRipple = rippleLeft;
        // recordButton is the left ripple layout, not one of the microphone MaterialButtons. The
        // right side has rightRipple as its only alias.
        this.recordButton = rippleLeft;
        this.rightRipple = rippleRight;
        // translateButton and tintedView both hold the send button, so anything set through
        // tintedView is seen on translateButton and buttonSend.
        this.translateButton = buttonSend;
        this.tintedView = buttonSend;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
