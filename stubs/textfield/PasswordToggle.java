/*
 * REPLACEMENT (stubs/): Material's password-toggle end icon of a TextInputLayout (an internal class of
 * com.google.android.material.textfield, not public), under the name the merged click handler
 * (app.camera.coroutine.ViewClickHandler, default kind) casts to. Only the members it calls: the edit
 * text whose masking the click toggles, and refresh(), which brings the icon's checked state in line.
 */
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggle {
    public EditText editText;
    /** The icon's state: checked while the text shows unmasked. */
    public boolean checked;

    public void refresh() {
        checked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
