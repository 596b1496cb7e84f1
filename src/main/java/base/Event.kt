package base

/**
 * The type CameraFragment names for its saved-state results ("on_back_pressed", "capture_again",
 * "allow_permission", "same_menu_clicked"): a value delivered once. The fuller copy is
 * app.events.Event, which is not in the build; what the screens actually post is a Bundle, which
 * app.camera.EventObserver hands over once.
 */
class Event<out T>(val content: T)
