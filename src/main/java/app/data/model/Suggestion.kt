package app.data.model

import java.util.UUID

/**
 * A row of the speech-suggestion dialog: a recognised [text], or the editable input row
 * ([isEditable]) whose text the user types; [isSelected] marks the chosen row.
 */
data class Suggestion(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField var text: String,
    @JvmField var isSelected: Boolean = false,
    @JvmField val isEditable: Boolean = false,
) {
    /** The Java form of the defaults constructor; [mask] only marks the arguments left at default. */
    constructor(text: String, isEditable: Boolean, mask: Int) : this(text = text, isEditable = isEditable)
}
