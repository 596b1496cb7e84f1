package app.data.model

/**
 * A runtime permission whose "denied" dialog can be switched off; [value] names it inside the
 * settings key `permission_<value>_denied_dialog` and matches the permission dialog's "type" argument.
 */
sealed class PermissionType(@JvmField val value: String) {
    /** RECORD_AUDIO, asked for voice input. */
    object Mic : PermissionType("mic")

    /** CAMERA, asked for the camera translator. */
    object Camera : PermissionType("camera")
}
