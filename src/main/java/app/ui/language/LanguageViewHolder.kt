/*
 * Binds a Language to a text row whose label and leading icon are resources looked up by the
 * language code, and reports each click with the item and its position.
 */
package app.ui.language

import androidx.appcompat.widget.AppCompatTextView
import app.binding.HeaderItemBinding
import app.ui.base.BaseViewHolder
import app.ui.util.getDrawableByName
import app.ui.util.getStringByName
import app.data.model.Language

class LanguageViewHolder(
    itemView: AppCompatTextView,
    headerItemBinding: HeaderItemBinding,
    val onClick: (Pair<Language, Int>) -> Unit
) : BaseViewHolder<Language>(itemView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(model: Language) {
        with(itemView as AppCompatTextView) {
            text = context.getStringByName(model.code)
            // The position is read when the click happens rather than at bind time, so it follows
            // later moves in the adapter.
            setOnClickListener { onClick(Pair(model, bindingAdapterPosition)) }
            setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawableByName(model.code),
                null,
                null,
                null
            )
        }
    }
}
