package app.data.model

/**
 * A language of the pickers and settings: display [name], full [code] ("ll_cc" or "auto_detect"),
 * the selection mark, and [isHeader] for section title rows, which carry only a name.
 */
data class Language(
    @JvmField var name: String?,
    @JvmField val code: String = "",
    @JvmField var isSelected: Boolean = false,
    @JvmField val isHeader: Boolean = false,
    @JvmField val englishName: String = "",
) {
    /** The Java form of the defaults constructor; [mask] only marks the arguments left at default. */
    constructor(name: String?, code: String?, isHeader: Boolean, englishName: String?, mask: Int) :
        this(name, code ?: "", false, isHeader, englishName ?: "")

    /** String and flag resources are named by the full code. */
    val resourceName: String
        get() = code

    /** Header rows show the name as their text. */
    val text: String?
        get() = name

    /**
     * Same as code: "auto_detect" for the detect row, and the default "" for header rows built
     * without a code.
     */
    fun getFullCode(): String = code
}
