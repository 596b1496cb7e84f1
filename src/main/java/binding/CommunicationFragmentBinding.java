/*
 * This is the middle level of the conversation binding chain. It is abstract with a protected
 * constructor, so it is created only through a subclass such as binding.CommunicationBinding. It
 * forwards every view unchanged to app.binding.CommunicationBinding.
 */
package binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

/** A third name of the conversation screen's binding (the click handlers cast to it); CommunicationBinding is the one built. */
public abstract class CommunicationFragmentBinding extends app.binding.CommunicationBinding {
    protected CommunicationFragmentBinding(LinearLayoutCompat root, MaterialButton buttonDelete, MaterialButton buttonMicLeft,
            MaterialButton buttonMicRight, MaterialButton buttonSave, MaterialButton buttonSavedChat, MaterialButton buttonSend,
            MaterialButton buttonSwapLanguages, AppCompatEditText editTextMessage, MotionLayout footer,
            RecyclerView recyclerViewCommunication, RipplePulseConstraintLayout rippleLeft, RipplePulseConstraintLayout rippleRight,
            AppCompatTextView textViewChatTitle, AppCompatTextView textViewLeft, AppCompatTextView textViewRight) {
        // The same sixteen views pass on in the same order. The three trailing text views (title,
        // left, right) share one type, so order mistakes among them still compile.
        super(root, buttonDelete, buttonMicLeft, buttonMicRight, buttonSave, buttonSavedChat, buttonSend, buttonSwapLanguages,
                editTextMessage, footer, recyclerViewCommunication, rippleLeft, rippleRight, textViewChatTitle, textViewLeft,
                textViewRight);
    }
}
