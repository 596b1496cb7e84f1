/*
 * Restyles the main screen's header and shared toolbar on each navigation change. Every call first
 * gives the input and output language cards a dialog corner radius and a collapse arrow when the
 * picker for that side is open, and otherwise a header radius and an expand arrow. If the
 * destination label contains "dialog", it stops after recording the id. Other destinations go on
 * to set the title, menu items, search boxes, header and tab layout from their arguments, and
 * start a DestinationChangedCoroutine. Each path ends by storing the destination id in
 * lastNavigationState, which the next call reads.
 */
package com.pritatia.appm.ui.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.pritatia.appm.R
import com.google.android.material.appbar.AppBarLayout
import app.ui.main.DestinationChangedCoroutine
import util.hideKeyboard
import util.launchLifecycleScope

class DestinationChangedListener(val fragment: MainFragment) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The shared languages dialog counts as the input picker only when its "type" argument is
        // "from". A null bundle makes this false, so the header style below applies.
        if ((destination.id == R.id.languagesDialogFragment && arguments?.getString("type") == "from")
            || destination.id == R.id.selectInputLanguageDialogFragment) {
            fragment.binding.cardInputLanguage.radius =
                fragment.resources.getDimensionPixelOffset(R.dimen.dialog_languages_corner_radius).toFloat()
            // The flag is reloaded in both branches, so only the end arrow changes. Relative
            // drawables place start and end by layout direction.
            fragment.binding.buttonInputLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                MainFragment.loadFlagDrawable(fragment.binding.buttonInputLanguage),
                null,
                ContextCompat.getDrawable(fragment.binding.buttonInputLanguage.context, R.drawable.ic_collapse),
                null)
        } else {
            fragment.binding.cardInputLanguage.radius =
                fragment.resources.getDimensionPixelOffset(R.dimen.header_button_corner_radius).toFloat()
            fragment.binding.buttonInputLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                MainFragment.loadFlagDrawable(fragment.binding.buttonInputLanguage),
                null,
                ContextCompat.getDrawable(fragment.binding.buttonInputLanguage.context, R.drawable.ic_expand),
                null)
        }
        // Same rule for the output side, keyed on a "type" of "to".
        if ((destination.id == R.id.languagesDialogFragment && arguments?.getString("type") == "to")
            || destination.id == R.id.selectOutputLanguageDialogFragment) {
            fragment.binding.cardOutputLanguage.radius =
                fragment.resources.getDimensionPixelOffset(R.dimen.dialog_languages_corner_radius).toFloat()
            fragment.binding.buttonOutputLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                MainFragment.loadFlagDrawable(fragment.binding.buttonOutputLanguage),
                null,
                ContextCompat.getDrawable(fragment.binding.buttonOutputLanguage.context, R.drawable.ic_collapse),
                null)
        } else {
            fragment.binding.cardOutputLanguage.radius =
                fragment.resources.getDimensionPixelOffset(R.dimen.header_button_corner_radius).toFloat()
            fragment.binding.buttonOutputLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                MainFragment.loadFlagDrawable(fragment.binding.buttonOutputLanguage),
                null,
                ContextCompat.getDrawable(fragment.binding.buttonOutputLanguage.context, R.drawable.ic_expand),
                null)
        }
        // Dialog destinations only update the header buttons
        if (destination.label?.contains("dialog", true) == true) {
            // Storing the dialog id lets the next non-dialog destination know a dialog was shown
            // last, as the prileTraDialogFragment check below relies on. Returning early leaves
            // the toolbar as the screen under the dialog set it.
            fragment.lastNavigationState = destination.id
            return
        }
        // The settings action is hidden only while the settings screen itself is shown.
        fragment.binding.toolbar.menu.findItem(R.id.action_settings).isVisible = destination.id != R.id.nav_settings
        fragment.launchLifecycleScope(DestinationChangedCoroutine(destination, this.fragment, null))
        // With no context, the fragment is not attached, and the title stays as it was.
        fragment.context?.let { context ->
            fragment.binding.toolbar.title = when(destination.id) {
                R.id.appLanguageFragment -> context.getString(R.string.app_language)
                R.id.cameraResultFragment, R.id.nav_translator -> context.getString(R.string.translator)
                R.id.nav_camera -> context.getString(R.string.camera)
                R.id.nav_communication -> context.getString(R.string.chat)
                R.id.nav_dictionary -> context.getString(R.string.dictionary)
                R.id.nav_favourites -> context.getString(R.string.favourites)
                R.id.nav_history -> context.getString(R.string.history)
                R.id.nav_saved -> context.getString(R.string.saved)
                R.id.nav_settings -> context.getString(R.string.settings)
                R.id.savedCommunicationFragment -> context.getString(R.string.saved_chat)
                // This title comes from the "title" argument, or is empty when the argument is
                // missing.
                R.id.ralbeViaFragment -> arguments?.getString("title") ?: ""
                else -> fragment.binding.toolbar.title
            }
        }
        fragment.binding.toolbar.menu.findItem(R.id.action_bookmark).isVisible =
            destination.id == R.id.nav_translator || destination.id == R.id.nav_camera || destination.id == R.id.nav_communication
        // A missing bundle or key gives false, so the dictionary box is hidden.
        val searchMode = arguments?.getBoolean("dictionary") == true
        // The keyboard is dismissed only when the box was visible and is about to be hidden.
        if (fragment.binding.editTextDictionarySearch.isVisible && !searchMode)
            fragment.hideKeyboard(fragment.binding.editTextDictionarySearch.windowToken)
        fragment.binding.editTextDictionarySearch.isVisible = searchMode
        // Coming back from prileTraDialogFragment keeps the typed query. After any other
        // destination, the selection, drop-down and text are all cleared.
        if (fragment.lastNavigationState != R.id.prileTraDialogFragment)
            fragment.binding.editTextDictionarySearch.let {
                it.clearListSelection()
                it.dismissDropDown()
                it.setText("")
            }
        else
            fragment.binding.editTextDictionarySearch.text?.let {
                if (!it.isNullOrBlank())
                    fragment.binding.editTextDictionarySearch.setText(it)
            }
        val search = arguments?.getBoolean("search") == true
        if (fragment.binding.editTextSearch.isVisible && !search)
            fragment.hideKeyboard(fragment.binding.editTextSearch.windowToken)
        // The search box is emptied each time a destination asks for it.
        if (search)
            fragment.binding.editTextSearch.setText("")
        fragment.binding.editTextSearch.isVisible = search
        fragment.binding.header.isVisible = arguments?.getBoolean("header") == true
        // Expanding with animation means each screen starts with the app bar fully shown, even if
        // the previous one left it collapsed.
        fragment.binding.appBar.setExpanded(true, true)
        val showTabLayout = arguments?.getBoolean("tab_layout") == true
        val params = fragment.binding.toolbarContainer.layoutParams as AppBarLayout.LayoutParams
        // With tabs, the toolbar container scrolls away and snaps. Flags of 0 keep it pinned.
        params.scrollFlags = if (showTabLayout)
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        else 0
        // Reassigning the params applies the changed scroll flags to the view.
        fragment.binding.toolbarContainer.layoutParams = params
        fragment.binding.tabLayout.isVisible = showTabLayout
        if (showTabLayout) {
            // For example, "history" gives tab 1, any other string gives 0, and a missing key
            // keeps the current position.
            val selectedTabIndex = when(arguments?.getString("selected_tab")) {
                null -> fragment.binding.tabLayout.selectedTabPosition
                "history" -> 1
                else -> 0
            }
            // Removing the key means a later call with this same bundle keeps the user's tab
            // instead of forcing it again.
            arguments?.remove("selected_tab")
            val currentTab = fragment.binding.tabLayout.selectedTabPosition
            // An index out of range selects nothing. Examples are -1 when no tab is selected, or 1
            // when there is only one tab.
            val tab = if (selectedTabIndex < 0 || selectedTabIndex >= fragment.binding.tabLayout.tabCount)
                null else fragment.binding.tabLayout.getTabAt(selectedTabIndex)
            tab?.select()
            // When the wanted tab is already current, select() changes nothing, so selectTab is
            // called directly to apply it.
            if (currentTab == selectedTabIndex)
                fragment.selectTab(selectedTabIndex)
        }
        // Stored for the next call's prileTraDialogFragment check.
        fragment.lastNavigationState = destination.id
    }
}
