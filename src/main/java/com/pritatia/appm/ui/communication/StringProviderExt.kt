package com.pritatia.appm.ui.communication

import app.translate.ResourceProviderViewModel

/** A localized string by its resource id, through the provider the use case holds. */
internal fun ResourceProviderViewModel.getString(resId: Int): String = resourceProvider.getString(resId)
