/*
 * Sealed set of three singleton states: Error, Loading and Success.
 */
package app.ui.common

sealed class ResourceStatus {

    object Error : ResourceStatus()

    object Loading : ResourceStatus()

    object Success : ResourceStatus()
}
