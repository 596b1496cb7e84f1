/*
 * Output-language step that mirrors the input step. The progress bar shows in setupCallbacks and
 * hides in bindViews, setupViews attaches the adapter and search filter, and the "previous" button
 * submits the output choice while "skip" cancels. Unlike the input step, setupRecycler only pops
 * the dialog and leaves no result for the screen below.
 */
package com.pritatia.appm.ui.main.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.binding.SelectOutputLanguageDialogBinding
import languages.dialog.SelectOutputLanguageDialogFragmentBase

class SelectOutputLanguageDialogFragment : SelectOutputLanguageDialogFragmentBase<SelectOutputLanguageDialogBinding>() {

    override fun setupRecycler() {
        findNavController().popBackStack()
    }

    override fun setupCallbacks() {
        binding.dialogLanguages.progressBar.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        if (isBindingInitialized()) {
            // Clearing the adapter before super lets the old view be released; this is skipped if
            // the binding was never created.
            binding.dialogLanguages.recyclerViewLanguages.adapter = null
        }
        super.onDestroyView()
    }

    override fun setupViews() {
        binding.dialogLanguages.recyclerViewLanguages.adapter = adapter.value

        binding.dialogLanguages.editTextSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Filtering through the adapter's Filter is asynchronous, so the list updates after
            // this call returns.
            override fun afterTextChanged(s: Editable?) = adapter.value.filter.filter(s)

        })

        binding.buttonSkip.setOnClickListener {
            onCancel()
        }

        binding.imageViewPrevious.setOnClickListener {
            submitOutputLanguageChanges()
        }
    }

    override fun bindViews() {
        binding.dialogLanguages.progressBar.visibility = View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = SelectOutputLanguageDialogBinding.inflate(inflater, parent, false)

    override fun positionDialog(width: Int, marginTop: Int, marginStart: Int) {
        (binding.dialogLanguages.root.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
            topMargin = marginTop
            this.marginStart = marginStart
        }
    }

    override fun setDialogBounds(horizontalMargin: Float, width: Float, previousWidth: Float, top: Float, height: Float) {
        binding.showcase.apply {
            // The left edge is previousWidth minus two margins, and the right edge adds three
            // margins, width and previousWidth; for example, margin 16, width 300, previousWidth
            // 40, top 80 and height 600 give (8, 80, 388, 600), with height acting as the bottom
            // coordinate.
            highlightRect.set(previousWidth - horizontalMargin - horizontalMargin, top, horizontalMargin * 3 + width + previousWidth, height)
            invalidate()
        }
    }

    override fun scrollToTop() {
        // Jumps to the first row without animating.
        binding.dialogLanguages.recyclerViewLanguages.scrollToPosition(0)
    }
}
