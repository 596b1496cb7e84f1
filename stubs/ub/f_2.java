/*
 * REPLACEMENT (stubs/): Material's clear-text end icon of a TextInputLayout (an internal class of
 * com.google.android.material.textfield, the shrinker's name ub.f_2), which the merged click handler
 * communication.ActionClickListener (default kind) casts to. Only the members it calls: the edit text
 * (i) and q(), which shows the icon only while there is text to clear.
 */
package ub;

import android.widget.EditText;

public class f_2 {
    public EditText i;
    /** Whether the clear icon shows. */
    public boolean iconVisible;

    public void q() {
        iconVisible = i != null && i.getText() != null && i.getText().length() > 0;
    }
}
