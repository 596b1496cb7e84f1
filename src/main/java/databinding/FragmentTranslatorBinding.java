/*
 * Holds the translator screen's views, found by id once in the constructor from the inflated
 * ConstraintLayout. inflate always inflates without attaching and adds the root to the parent
 * itself when asked. It then returns an app.binding.TranslatorBinding built on that root, so
 * callers receive that subclass behind the FragmentTranslatorBinding type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

/**
 * Binding for fragment_translator (TranslatorFragment.kt): the language headers, the input card
 * with its actions, the output card with its actions, the speak button with its ripple and the
 * same-language card.
 */
public class FragmentTranslatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textViewInputLanguage;
    public final TextView textViewOutputLanguage;
    public final View buttonChangeLanguage;
    public final MaterialCardView cardViewInput;
    public final EditText editTextInput;
    public final TextView textViewIdentifiedLanguage;
    public final View buttonClear;
    public final View buttonCopy;
    public final View buttonShare;
    public final View buttonSpeakInput;
    public final View buttonTranslate;
    public final TextView textViewType;
    public final TextView textViewPaste;
    public final TextView textViewSpeak;
    public final View wrapperOutput;
    public final TextView textViewOutput;
    public final TextView textViewClear;
    public final TextView textViewSave;
    public final TextView textViewCopyOutput;
    public final TextView textViewShareOutput;
    public final View buttonSpeakOutput;
    public final View cardViewChangeLanguage;
    /**
     * Typed as the ripple layout, so the view at wrapper_ripple must be a
     * RipplePulseConstraintLayout or the assignment throws a ClassCastException.
     */
    public final RipplePulseConstraintLayout wrapperRipple;
    public final View wrapperSpeak;
    public final ImageView imageViewSpeak;
    public final TextView textViewRecordingStatus;
    /** The screen's background, whose tint the translate button's pulse animates. */
    public final View backgroundView;

    /**
     * Each field is null when fragment_translator has no view with that id, since findViewById
     * returns null rather than failing.
     */
    public FragmentTranslatorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        textViewInputLanguage = rootView.findViewById(R.id.text_view_input_language);
        textViewOutputLanguage = rootView.findViewById(R.id.text_view_output_language);
        buttonChangeLanguage = rootView.findViewById(R.id.button_change_language);
        cardViewInput = rootView.findViewById(R.id.card_view_input);
        editTextInput = rootView.findViewById(R.id.edit_text_input);
        textViewIdentifiedLanguage = rootView.findViewById(R.id.text_view_identified_language);
        buttonClear = rootView.findViewById(R.id.button_clear);
        buttonCopy = rootView.findViewById(R.id.button_copy);
        buttonShare = rootView.findViewById(R.id.button_share);
        buttonSpeakInput = rootView.findViewById(R.id.button_speak_input);
        buttonTranslate = rootView.findViewById(R.id.button_translate);
        textViewType = rootView.findViewById(R.id.text_view_type);
        textViewPaste = rootView.findViewById(R.id.text_view_paste);
        textViewSpeak = rootView.findViewById(R.id.text_view_speak);
        wrapperOutput = rootView.findViewById(R.id.wrapper_output);
        textViewOutput = rootView.findViewById(R.id.text_view_output);
        textViewClear = rootView.findViewById(R.id.text_view_clear);
        textViewSave = rootView.findViewById(R.id.text_view_save);
        textViewCopyOutput = rootView.findViewById(R.id.text_view_copy_output);
        textViewShareOutput = rootView.findViewById(R.id.text_view_share_output);
        buttonSpeakOutput = rootView.findViewById(R.id.button_speak_output);
        cardViewChangeLanguage = rootView.findViewById(R.id.card_view_change_language);
        wrapperRipple = rootView.findViewById(R.id.wrapper_ripple);
        wrapperSpeak = rootView.findViewById(R.id.wrapper_speak);
        imageViewSpeak = rootView.findViewById(R.id.image_view_speak);
        textViewRecordingStatus = rootView.findViewById(R.id.text_view_recording_status);
        // The root itself serves as the background, so tinting backgroundView tints the whole root
        // layout.
        backgroundView = rootView;
    }

    public static FragmentTranslatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root afterwards makes the return value the inflated view
        // itself, which the constructor needs as its root. With attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_translator, parent, false);
        if (attachToParent) parent.addView(root);
        // The cast holds only while fragment_translator's top-level element is a ConstraintLayout;
        // any other root type throws here.
        return new app.binding.TranslatorBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
