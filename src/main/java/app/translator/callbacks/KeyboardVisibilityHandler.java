/*
 * Resizes the translator layout when the keyboard opens or closes, driven by a bundle holding
 * "is_visible" and, when visible, "visible_frame_height". With the keyboard up, the input gets a
 * fixed height and the output area is removed. With it down, the input shares space by weight
 * again, and the output's visibility depends on the language card and the input text. Both
 * branches record the state in the fragment's isKeyboardVisible flag.
 */
package app.translator.callbacks;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class KeyboardVisibilityHandler extends FunctionReferenceImpl implements Function1 {
    public KeyboardVisibilityHandler(Object fragment) {
        super(1, fragment, TranslatorFragment.class, "handleKeyboardVisibility", "handleKeyboardVisibility(Landroid/os/Bundle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        TranslatorFragment tf = (TranslatorFragment) this.receiver;
        boolean isVisible = p0.getBoolean("is_visible");
        // This default is kept when the keyboard is down but the language card is visible, so the
        // output stays gone.
        int outputVisibility = View.GONE;
        LinearLayout.LayoutParams params = null;
        if (isVisible) {
            // input takes the space left above the keyboard
            int frameHeight = p0.getInt("visible_frame_height");
            int offset = tf.getResources().getDimensionPixelOffset(R.dimen.offset_regular);
            ViewGroup.LayoutParams layoutParams = tf.getBinding().layoutInput.getLayoutParams();
            // Layout params of any other type are left untouched; only the visibility and the flag
            // change.
            if (layoutParams instanceof LinearLayoutCompat.LayoutParams) {
                params = (LinearLayoutCompat.LayoutParams) layoutParams;
            }
            if (params != null) {
                // Gives the input a fixed height with zero weight; for example, a 1200 px frame
                // and a 32 px offset give the input 1168 px.
                params.height = frameHeight - offset;
                params.weight = 0.0F;
            }
            CoordinatorLayout wrapperOutput = tf.getBinding().wrapperOutput;
            wrapperOutput.setVisibility(View.GONE);
            tf.isKeyboardVisible = true;
        } else {
            ViewGroup.LayoutParams layoutParams = tf.getBinding().layoutInput.getLayoutParams();
            if (layoutParams instanceof LinearLayoutCompat.LayoutParams) {
                params = (LinearLayoutCompat.LayoutParams) layoutParams;
            }
            if (params != null) {
                // Zero height with weight 1 lets the input fill whatever space the layout leaves
                // after its other children.
                params.height = 0;
                params.weight = 1.0F;
            }
            View cardViewChangeLanguage = tf.getBinding().cardViewChangeLanguage;
            CoordinatorLayout wrapperOutput = tf.getBinding().wrapperOutput;
            if (cardViewChangeLanguage.getVisibility() != View.VISIBLE) {
                Editable text = tf.getBinding().editTextInput.getText();
                // Null or whitespace-only input keeps the output's space (invisible) without
                // showing it; any other text makes it visible.
                outputVisibility = (text == null || StringsKt.isBlank(text)) ? View.INVISIBLE : View.VISIBLE;
            }
            wrapperOutput.setVisibility(outputVisibility);
            tf.isKeyboardVisible = false;
        }
        return Unit.INSTANCE;
    }
}
