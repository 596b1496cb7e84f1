/*
 * Shows one DictionaryLanguage as a text row with a leading drawable, and reports taps with the
 * language and its current adapter position.
 */
package ui.item

import androidx.appcompat.widget.AppCompatTextView
import app.binding.HeaderItemBinding
import app.data.model.DictionaryLanguage
import app.ui.base.BaseViewHolder
import app.ui.util.getDrawableByName

class TextItemViewHolder(
    view: AppCompatTextView,
    binding: HeaderItemBinding?,
    @JvmField val clickHandler: (Pair<DictionaryLanguage, Int>) -> Unit
) : BaseViewHolder<DictionaryLanguage>(view) {
    
    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(model: DictionaryLanguage) {
        (itemView as AppCompatTextView).apply {
            text = model.name
            // adapterPosition is read at tap time, not bind time, so it reflects later moves, and
            // it can be NO_POSITION (-1) once the item has been removed.
            setOnClickListener { clickHandler(Pair(model, adapterPosition)) }
            // The drawable looked up by fullCode goes in the left slot, and the top, right and
            // bottom slots are cleared.
            setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawableByName(model.fullCode),
                null,
                null,
                null
            )
        }

    }
    
}
