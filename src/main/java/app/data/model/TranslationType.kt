package app.data.model

/**
 * Where a translation's text came from; code is the History.HistoryType code stored in history rows.
 */
enum class TranslationType(val code: Int) {
    TEXT(0),
    IMAGE(1),
    /**
     * Code 2 is unused; the codes are stored, so existing values must not change.
     */
    COMMUNICATION(3),
    RECORDING(4),
    TRANSLATING(5)
}

/** The name the translator screen uses for the same enum. */
typealias TranslateInputType = TranslationType
