/*
 * Runs a translator screen by connecting input and output widgets to a TranslatorViewModel and
 * turning its LiveData into view changes. User actions mostly go to the view model (submitText,
 * swapLanguages, saveTranslation). Its LiveData flows back through observers set up in
 * onViewCreated, which write text and switch the output panel between shown and hidden. Speech
 * recognition first checks RECORD_AUDIO; a denial opens a permission dialog. Recognized text goes
 * straight into the input, or through a suggestion dialog whose pick returns via the back stack
 * entry's saved state handle, as other destinations' results do under string keys.
 */
package com.pritatia.appm.ui.translator

import android.Manifest
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.data.model.PermissionType
import app.settings.usecase.SetShowPermissionDeniedDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pritatia.appm.R
import contracts.SpeechRecognizerContract
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTranslatorBinding
import extensions.hideSoftKeyboard
import app.ui.util.navigateSafely
import extensions.resourceObserver
import app.ui.util.showToast
import extensions.stateObserver
import kotlinx.coroutines.Job
import app.translator.callbacks.HiltBaseFragment
import app.translator.callbacks.NavigateToExitHandler
import app.translator.callbacks.SpeakInputText
import app.translator.callbacks.SpeakOutputText
import app.translator.callbacks.TranslationResultHandler
import app.ui.common.EventObserver
import util.launch

@AndroidEntryPoint
class TranslatorFragment : HiltBaseFragment<FragmentTranslatorBinding>() {

    /**
     * Scoped to this fragment by viewModels, so it outlives view recreation and its LiveData
     * replays current values to the observers registered again in onViewCreated.
     */
    val viewModel by viewModels<TranslatorViewModel>()
    /**
     * Prevents a second permission request while one is still pending; the launcher callback
     * resets it whatever the user answered.
     */
    private var permissionRequested = false
    private var keyboardFocusEnabled = true
    /**
     * Set to false just before text from speech or a suggestion is written into the input field.
     */
    var translateOnInput = true
    /**
     * Action to rerun after the permission is granted; startSpeechRecognition stores itself here,
     * so a grant re-enters the check, which then passes.
     */
    private var permissionRetry: () -> Unit = {}
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        permissionRequested = false
        if (granted) permissionRetry()
        else showPermissionDeniedDialog()
    }
    /**
     * Results from this contract take the same path as viewModel.speechResult: both go to
     * onSpeechRecognized.
     */
    private val speechLauncher = registerForActivityResult(
        SpeechRecognizerContract(),
    ) { result -> onSpeechRecognized(result) }
    /**
     * Released, together with pulseAnimator, by cancelSpeechJob.
     */
    private var speechJob: Job? = null
    private var pulseAnimator: ValueAnimator? = null
    /**
     * Updated from the "keyboard_visibility" result and read only by hideKeyboard.
     */
    private var keyboardVisible = false

    /**
     * Clears the flag that onPause sets on the ripple wrapper, so the two calls bracket each
     * paused period.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
        binding.wrapperRipple.setInstanceStateSaved(false)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTranslatorBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentTranslatorBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters here: listeners first, then lifecycle observers, LiveData observers and saved
     * state results, and last the initial recognition request and panel state.
     */
    override fun onViewCreated(view: View) {
        binding.textViewInputLanguage.setOnClickListener { viewModel.onLanguageClicked(isSource = true) }
        binding.textViewOutputLanguage.setOnClickListener { viewModel.onLanguageClicked(isSource = false) }
        binding.textViewOutput.movementMethod = ScrollingMovementMethod()
        binding.buttonClear.setOnClickListener { clearTranslation() }
        binding.textViewClear.setOnClickListener { clearTranslation() }
        binding.textViewSave.setOnClickListener { viewModel.saveTranslation() }
        binding.buttonCopy.setOnClickListener {
            copyToClipboard(binding.editTextInput.text?.toString().orEmpty())
        }
        binding.textViewCopyOutput.setOnClickListener {
            copyToClipboard(binding.textViewOutput.text.toString())
        }
        binding.textViewPaste.setOnClickListener { pasteFromClipboard() }
        binding.buttonShare.setOnClickListener { shareText(binding.textViewOutput.text) }
        binding.textViewShareOutput.setOnClickListener { shareText(binding.textViewOutput.text) }
        binding.textViewType.setOnClickListener { openKeyboard() }
        // Fires on typing and also on every programmatic setText (restore, partial results,
        // paste). Blank input dims the action buttons and hides the output panel.
        binding.editTextInput.doAfterTextChanged { text ->
            val hasText = !text.isNullOrBlank()
            setActionsSelected(hasText)
            if (!hasText) hideTranslatingState()
        }
        // Any non-blank translation written to the output shows the panel, whichever observer
        // wrote it.
        binding.textViewOutput.doAfterTextChanged { text ->
            if (!text.isNullOrBlank()) showTranslatingState()
        }
        binding.wrapperSpeak.setOnClickListener { startSpeechRecognition() }
        binding.buttonTranslate.setOnClickListener {
            val text = binding.editTextInput.text?.toString()
            // Blank or whitespace-only input is ignored, so no empty request reaches the view
            // model.
            if (!text.isNullOrBlank()) {
                hideKeyboard()
                viewModel.submitText(text)
            }
        }
        binding.buttonChangeLanguage.setOnClickListener { viewModel.swapLanguages() }
        // Each speak button reads its text when clicked, not when the listener is set.
        binding.buttonSpeakInput.setOnClickListener { viewModel.launch { viewModel.SpeakInputText(binding.editTextInput.text.toString()) } }
        binding.buttonSpeakOutput.setOnClickListener { viewModel.launch { viewModel.SpeakOutputText(binding.textViewOutput.text.toString()) } }

        // These are attached to the fragment's own lifecycle, not viewLifecycleOwner, so
        // onDestroyView removes them before the view is created again.
        lifecycle.addObserver(viewModel.textToSpeech)
        lifecycle.addObserver(viewModel.speechRecognizer)
        lifecycle.addObserver(viewModel.languageIdentifier)

        viewModel.launch {
            val text = viewModel.restoreInput()
            // A null result leaves the field as it is; a restored text runs the input listener
            // above.
            if (text != null) binding.editTextInput.setText(text)
        }
        viewModel.speechResult.observe(viewLifecycleOwner) { onSpeechRecognized(it) }
        // A tapped language label opens the language list for its side ("from" or "to").
        viewModel.languageClicked.observe(viewLifecycleOwner) { type ->
            val title = getString(if (type == "from") R.string.translate_from else R.string.translate_to)
            findNavController().navigateSafely(R.id.action_to_ralbeVia, Bundle().apply { putString("title", title); putString("type", type) })
        }
        // The first lambda writes the translated text into the output, which in turn runs the
        // output listener and shows the panel.
        viewModel.translation.observe(
            viewLifecycleOwner,
            resourceObserver(
                { text: String -> binding.textViewOutput.text = text },
                {},
                { hideTranslatingState() },
                { showTranslatingState() },
            )
        )
        viewModel.detectedLanguage.observe(viewLifecycleOwner) { language ->
            binding.textViewIdentifiedLanguage.text = language
            // The detected language stays visible until languageIdentificationState reports empty
            // and hideIdentifiedLanguage runs.
            binding.textViewIdentifiedLanguage.isVisible = true
        }
        viewModel.textToSpeechState.observe(
            viewLifecycleOwner,
            stateObserver(
                onLoading = {},
                onError = { resetSpeakButton() },
            )
        )
        viewModel.languageIdentificationState.observe(
            viewLifecycleOwner,
            stateObserver(
                onLoading = {},
                onSuccess = { showTranslatingState() },
                onEmpty = { hideIdentifiedLanguage() },
            )
        )
        viewModel.inputLanguage.observe(viewLifecycleOwner) { binding.textViewInputLanguage.text = it }
        viewModel.outputLanguage.observe(viewLifecycleOwner) { binding.textViewOutputLanguage.text = it }
        viewModel.recordingStatus.observe(viewLifecycleOwner) { binding.textViewRecordingStatus.text = it }
        // Each partial speech result replaces the whole input text rather than appending to it.
        viewModel.partialResult.observe(viewLifecycleOwner) { binding.editTextInput.setText(it) }
        // Only the false value matters: when listening stops, the mic returns to its idle look.
        viewModel.isListening.observe(viewLifecycleOwner) { listening ->
            if (!listening) resetSpeakButton()
        }
        // The shown translation's ♥ and the same-language card (TranslationResultHandler), after
        // the observers above have shown the output.
        viewModel.translation.observe(viewLifecycleOwner) { TranslationResultHandler(this).invoke(viewModel.translationResult.value?.data) }

        // Each result key is read from the current back stack entry, where the dialogs on top of
        // this screen leave their results.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle>(ON_BACK_PRESSED)
            ?.observe(viewLifecycleOwner, EventObserver(NavigateToExitHandler(this)))
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            // Any non-null result but false restarts recognition. The permission check is then repeated
            // before listening starts.
            // PermissionDialogFragment posts its arguments Bundle on "allow".
            getLiveData<Any?>("allow_permission").observe(viewLifecycleOwner) { allowed ->
                if (allowed != null && allowed != false) startSpeechRecognition()
            }
            // A Bundle without "text" is ignored; otherwise the pick is shown and translated at
            // once, as in the single-result speech path.
            getLiveData<Bundle>("suggestion").observe(viewLifecycleOwner) { result ->
                // SuggestionDialogFragment posts the picked candidate as the Bundle's "text".
                val text = result.getString("text") ?: return@observe
                translateOnInput = false
                hideKeyboard()
                binding.editTextInput.setText(text)
                viewModel.submitText(text)
            }
            getLiveData<Bundle>("edit_language_from").observe(viewLifecycleOwner) {
                binding.editTextInput.requestFocus()
            }
            getLiveData<Bundle>("same_menu_clicked").observe(viewLifecycleOwner) { hideKeyboard() }
            getLiveData<Bundle>("swap_languages").observe(viewLifecycleOwner) { viewModel.swapLanguages() }
            // Bundle.getBoolean gives false for a missing "is_visible", so an incomplete result
            // marks the keyboard as hidden.
            getLiveData<Bundle>("keyboard_visibility").observe(viewLifecycleOwner) { visible ->
                keyboardVisible = visible.getBoolean("is_visible")
            }
        }

        // Runs after every observer is in place, so whatever this triggers reaches the views
        // registered above.
        viewModel.translateRecognizedText()
        // decide based on last saved input text
        if (binding.editTextInput.text.isNullOrBlank()) hideTranslatingState() else showTranslatingState()
    }

    /**
     * The speech job and the mic's listening look are torn down before super.onPause, while the
     * binding is still in place.
     */
    override fun onPause() {
        cancelSpeechJob()
        resetSpeakButton()
        binding.wrapperRipple.setInstanceStateSaved(true)
        super.onPause()
    }

    /**
     * Puts the mic control back in its idle layout: small bottom margin, padding, hidden status
     * text, mic icon and a stopped ripple. Action highlighting is then taken again from the
     * current input.
     */
    private fun resetSpeakButton() {
        with(binding) {
            val layoutParams = wrapperSpeak.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.offset_small))
            wrapperSpeak.layoutParams = layoutParams
            wrapperRipple.setPadding(
                resources.getDimensionPixelSize(R.dimen.offset_tiny),
                resources.getDimensionPixelSize(R.dimen.offset_tiny),
                resources.getDimensionPixelSize(R.dimen.offset_tiny),
                resources.getDimensionPixelSize(R.dimen.offset_min)
            )
            textViewRecordingStatus.isVisible = false
            setActionsSelected(!editTextInput.text.isNullOrBlank())
            imageViewSpeak.setImageResource(R.drawable.selector_mic)
            wrapperRipple.stopRipple()
        }
    }

    /**
     * Releases transient state owned by this fragment (speech components, delayed job, pulse)
     * while the view is torn down.
     */
    override fun onDestroyView() {
        // Stops the job and pulse before removing the components that were added as observers in
        // onViewCreated.
        cancelSpeechJob()
        lifecycle.removeObserver(viewModel.textToSpeech)
        lifecycle.removeObserver(viewModel.speechRecognizer)
        lifecycle.removeObserver(viewModel.languageIdentifier)
        super.onDestroyView()
    }

    /**
     * Nulls both fields after cancelling, so calling it again (onPause, then onDestroyView) does
     * nothing.
     */
    fun cancelSpeechJob() {
        speechJob?.cancel(null)
        speechJob = null
        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    /**
     * Example: (["hello", "hallo"], true) opens the suggestion dialog with type "from"; (["hello",
     * "hallo"], false) translates "hello" at once; an empty list returns after only the first
     * saveState.
     */
    fun onSpeechRecognized(result: Pair<List<String>, Boolean>) {
        val (suggestions, showSuggestions) = result
        viewModel.saveState(null, "input_speech_recognized")
        if (suggestions.isEmpty()) return
        // A single candidate never opens the dialog, even when showSuggestions is true.
        if (suggestions.size > 1 && showSuggestions) {
            // Several candidates: let the user pick one in the suggestion dialog
            val navController = findNavController()
            val bundle = Bundle()
            bundle.putStringArray("suggestions", suggestions.toTypedArray())
            bundle.putString("type", "from")
            navController.navigateSafely(R.id.action_to_suggestionDialog, bundle)
        } else {
            val text = suggestions[0]
            translateOnInput = false
            hideKeyboard()
            binding.editTextInput.setText(text)
            viewModel.saveState(null, "translate_input_speech")
            viewModel.submitText(text)
        }
    }

    private fun startSpeechRecognition() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.beginSpeechRecognition()
        } else {
            // If a request is already pending, only the retry action is replaced and no second
            // dialog is launched.
            permissionRetry = { startSpeechRecognition() }
            if (!permissionRequested) {
                permissionRequested = true
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    /**
     * A denied microphone: records that the denial dialog was shown and opens the permission
     * dialog, which asks again or sends the user to the settings as the stored flag says (as the
     * conversation and camera screens do).
     */
    private fun showPermissionDeniedDialog() {
        // The stored Mic flag is read with first() before the setter is started, so the dialog
        // receives the value stored before this call's update.
        lifecycleScope.launch {
            val show = viewModel.preferenceAction.getBoolean(PermissionType.Mic).first()
            // The setter runs in viewModelScope, so it is not tied to this coroutine.
            viewModel.setShowPermissionDeniedDialog.invoke(SetShowPermissionDeniedDialog.Params(PermissionType.Mic), viewModel.viewModelScope)
            findNavController().navigateSafely(
                R.id.action_to_permissionDialog,
                Bundle().apply {
                    putString("type", "mic")
                    putBoolean("show_permission_dialog", show)
                },
            )
        }
    }

    /**
     * Sends the text as plain text through the system chooser, which has no title here.
     */
    private fun shareText(text: CharSequence) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
    }

    private fun copyToClipboard(text: String) {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The clip label comes from translator_input_text for both the input copy and the output
        // copy.
        clipboard?.setPrimaryClip(ClipData.newPlainText(getString(R.string.translator_input_text), text))
        showToast(R.string.copied)
    }

    /**
     * Only the first clip item is used, and only its text; a clip item without text leaves the
     * input unchanged.
     */
    private fun pasteFromClipboard() {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = clipboard?.primaryClip
        if (clip != null && clip.itemCount > 0) {
            val text = clip.getItemAt(0).text
            if (text != null) binding.editTextInput.setText(text)
        }
    }

    /**
     * Focus comes first so that the input method has a focused view to attach to; SHOW_IMPLICIT
     * asks for the keyboard without forcing it.
     */
    private fun openKeyboard() {
        binding.editTextInput.requestFocus()
        val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(binding.editTextInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Clearing the input already runs the text listener; the explicit hide after eraseTranslation
     * keeps the panel hidden whatever the view model then posts.
     */
    private fun clearTranslation() {
        binding.editTextInput.text?.clear()
        viewModel.eraseTranslation()
        hideTranslatingState()
    }

    /**
     * keyboardVisible comes only from the "keyboard_visibility" result; while it is false, focus
     * is left as it is.
     */
    fun hideKeyboard() {
        // The keyboard can only be hidden from a focused window, so focus the input first
        if (keyboardVisible) {
            if (activity?.currentFocus?.windowToken == null) {
                binding.editTextInput.requestFocus()
            }
        }
        hideSoftKeyboard()
    }

    /**
     * Uses _binding, so a call when no view is bound does nothing instead of throwing. INVISIBLE
     * keeps the output's layout space, unlike GONE.
     */
    private fun hideTranslatingState() {
        _binding?.wrapperOutput?.visibility = View.INVISIBLE
        _binding?.cardViewChangeLanguage?.visibility = View.GONE
    }

    /**
     * The change-language card is hidden in both states, so any path that sets the output
     * visibility hides that card too.
     */
    fun showTranslatingState() {
        _binding?.wrapperOutput?.visibility = View.VISIBLE
        _binding?.cardViewChangeLanguage?.visibility = View.GONE
    }

    /**
     * Also removes the input card's stroke along with the detected-language label.
     */
    fun hideIdentifiedLanguage() {
        binding.textViewIdentifiedLanguage.isVisible = false
        binding.cardViewInput.strokeWidth = 0
    }

    /**
     * Sets the selected state on the type, speak and paste controls, which their selector
     * drawables, such as selector_mic, can show.
     */
    private fun setActionsSelected(isSelected: Boolean) {
        with(binding) {
            textViewType.isSelected = isSelected
            textViewSpeak.isSelected = isSelected
            imageViewSpeak.isSelected = isSelected
            textViewPaste.isSelected = isSelected
        }
    }

    companion object {
        /**
         * Key of the saved state result that is handled by NavigateToExitHandler.
         */
        private const val ON_BACK_PRESSED = "on_back_pressed"
        const val PERMISSION_REQUEST_ID = 0
    }
}
