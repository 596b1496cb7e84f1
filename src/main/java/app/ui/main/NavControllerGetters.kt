package app.ui.main

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** NavController.currentDestination under its Java getter name, as the header coroutines call it. */
fun NavController.getCurrentDestination(): NavDestination? = currentDestination
