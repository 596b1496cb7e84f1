package com.pritatia.appm.ui.core

import androidx.navigation.fragment.NavHostFragment

/**
 * AppActivity's navigation host. AppActivity builds it with the no-argument constructor and hands it
 * the graph under NavHostFragment's own argument key ("android-support-nav:fragment:graphId"), which
 * NavHostFragment reads in onCreate; so it adds nothing to the library host.
 */
open class FastNavHostFragment : NavHostFragment()
