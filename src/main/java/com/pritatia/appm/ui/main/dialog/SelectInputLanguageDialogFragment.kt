/*
 * Input-language step of a guided picker. The base class drives it: setupCallbacks shows the
 * progress bar, setupViews attaches the adapter and search box, and bindViews hides the progress.
 * "Next" submits the input choice and "skip" cancels, while setupRecycler closes the dialog and
 * leaves a flag for the screen below.
 */
package com.pritatia.appm.ui.main.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.binding.SelectInputLanguageDialogBinding
import languages.dialog.SelectInputLanguageDialogFragmentBase

class SelectInputLanguageDialogFragment : SelectInputLanguageDialogFragmentBase<SelectInputLanguageDialogBinding>() {

    override fun setupRecycler() {
        // Popping first makes currentBackStackEntry the screen below, so the bundle lands in its
        // saved state and not in this dialog's own entry; if no entry remains, nothing is written.
        findNavController().popBackStack()
        // Asks the screen below to open the output language dialog next
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("input_language_dialog")?.value =
            bundleOf("output_language_dialog" to true)
    }

    override fun setupCallbacks() {
        binding.dialogLanguages.progressBar.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        if (isBindingInitialized()) {
            // Detaching the adapter before super lets the recycler view be released; the guard
            // skips this when the binding was never created.
            binding.dialogLanguages.recyclerViewLanguages.adapter = null
        }
        super.onDestroyView()
    }

    override fun setupViews() {
        binding.dialogLanguages.recyclerViewLanguages.adapter = adapter.value

        binding.dialogLanguages.editTextSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The adapter's Filter runs asynchronously, so matches appear after this call returns.
            override fun afterTextChanged(s: Editable?) = adapter.value.filter.filter(s)

        })

        binding.buttonSkip.setOnClickListener {
            onCancel()
        }

        binding.imageViewNext.setOnClickListener {
            submitInputLanguageChanges()
        }
    }

    override fun bindViews() {
        binding.dialogLanguages.progressBar.visibility = View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = SelectInputLanguageDialogBinding.inflate(inflater, parent, false)

    override fun positionDialog(width: Int, marginTop: Int, marginStart: Int) {
        (binding.dialogLanguages.root.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
            topMargin = marginTop
            this.marginStart = marginStart
        }
    }

    override fun setDialogBounds(horizontalMargin: Float, width: Float, arrowWidth: Float, top: Float, height: Float) {
        binding.showcase.apply {
            // The right edge is four margins plus width, and height serves as the bottom
            // coordinate; for example, margin 16, width 300, top 80 and height 600 give (16, 80,
            // 364, 600).
            highlightRect.set(horizontalMargin, top, 4 * horizontalMargin + width, height)
            invalidate()
        }
    }

    override fun scrollToTop() {
        binding.dialogLanguages.recyclerViewLanguages.scrollToPosition(0)
    }

    companion object {
        /** Read by the merged click handlers (ActionClickListener, FragmentClickListener) before they cast to this dialog. */
        const val DEFAULT_FLAG = 0
    }
}
