/*
 * Shows a hint over the camera screen: the caller passes a screen rectangle in the arguments, the
 * showcase view highlights it, and an arrow is placed just below it. The arguments are read
 * lazily, so they are first read in onViewCreated, which also blocks cancelling, logs the dialog
 * event and wires the "got it" button to dismiss.
 */
package com.pritatia.appm.ui.main.dialog

import analytics.AnalyticsLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding.CameraLanguageDialogBinding
import com.pritatia.appm.R
import languages.dialog.CameraLanguageDialogFragmentBase
import languages.dialog.CameraLanguageKeyListener
import javax.inject.Inject

class CameraLanguageDialogFragment : CameraLanguageDialogFragmentBase<CameraLanguageDialogBinding>() {

    @Inject
    lateinit var logEvent: AnalyticsLogger

    /**
     * requireArguments throws if the dialog was created without a bundle; a missing key reads as
     * 0.
     */
    private val xPosition by lazy { requireArguments().getInt("x_position") }

    private val yPosition by lazy { requireArguments().getInt("y_position") }

    private val width by lazy { requireArguments().getInt("width") }

    private val height by lazy { requireArguments().getInt("height") }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // A dim amount of zero leaves the screen behind undarkened, so the real camera UI
            // shows around the highlight.
            params.dimAmount = 0.0f
            // Assigning the attributes back is what makes the window apply the changed copy.
            attributes = params
        }
    }

    override fun onViewCreated(view: View) {
        dialog?.setOnKeyListener(CameraLanguageKeyListener(this))

        // Back presses and touches outside no longer dismiss the dialog.
        isCancelable = false

        logEvent.analytics.logEvent(arguments, "dialog_camera_detect_language")

        binding.buttonGotIt.setOnClickListener {
            dismiss()
        }

        val left = xPosition.toFloat()
        // The width argument is added to xPosition to give the right edge.
        val right = left + width
        val top = yPosition.toFloat()
        val bottom = top + height

        binding.showcaseView.apply {
            highlightRect.set(left, top, right, bottom)
            invalidate()
        }

        binding.imageViewArrow.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The arrow's top margin is the highlight's bottom plus offset_small, and its end
            // margin is offset_large; for example, yPosition 100 and height 50 give a top margin
            // of 150 plus offset_small.
            setMargins(0, bottom.toInt() + resources.getDimensionPixelOffset(R.dimen.offset_small), resources.getDimensionPixelSize(R.dimen.offset_large), 0)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = CameraLanguageDialogBinding.inflate(inflater, parent, false)

    companion object {
        const val requestCode = 0
    }
}
