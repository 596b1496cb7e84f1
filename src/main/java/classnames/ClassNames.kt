/*
 * Holds the canonical class names of FirstType and SecondType as static Java fields.
 */
package classnames

import types.FirstType
import types.SecondType

object ClassNames {
    @JvmField
    val firstClassName = FirstType::class.java.canonicalName as String

    @JvmField
    val secondClassName = SecondType::class.java.canonicalName as String
}
