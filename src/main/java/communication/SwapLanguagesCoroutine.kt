package communication

import com.pritatia.appm.ui.communication.CommunicationFragment

/**
 * Coroutine that implements swapLanguages
 */
suspend fun swapLanguages(fragment: CommunicationFragment) {
    // Stops both ripples and drops pending placeholder items before the view model swaps the
    // languages.
    fragment.stopRightRipple()
    fragment.stopLeftRipple()
    fragment.removeRecordingItem()
    fragment.removeTranslatingItem()

    fragment.viewModel.swapLanguages()
}
