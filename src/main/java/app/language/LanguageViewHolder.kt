/*
 * Shows one language as a radio button with its flag and a selector icon. Checked changes go to a
 * LanguageCheckedChangeListener built for the bound item.
 */
package app.language

import app.binding.TextItemBinding
import app.data.model.Language
import app.ui.base.BaseViewHolder
import app.ui.util.getDrawableById
import app.ui.util.getDrawableByName
import app.ui.util.getStringByName
import com.pritatia.appm.R
import com.google.android.material.radiobutton.MaterialRadioButton

class LanguageViewHolder(
    button: MaterialRadioButton,
    binding: TextItemBinding,
    val onClick: (Pair<Language, Int>) -> Unit,
) : BaseViewHolder<Language>(button) {

    override fun bind(toUpdate: Language) {
        val radioButton = itemView as MaterialRadioButton

        // A non-null name is shown as it is. Otherwise the label is looked up by resourceName,
        // which also names the flag drawable.
        val languageName = toUpdate.name ?: radioButton.context.getStringByName(toUpdate.resourceName)
        radioButton.text = languageName

        // Сбрасываем слушатель перед установкой состояния
        radioButton.setOnCheckedChangeListener(null)
        // With the listener detached, restoring the selection state of a recycled row fires no
        // callback for the item it showed before.
        radioButton.isChecked = toUpdate.isSelected
        val flagDrawable = radioButton.context.getDrawableByName(toUpdate.resourceName)
        val selectorDrawable = radioButton.context.getDrawableById(R.drawable.selector_radio_button)
        // The flag goes on the left and the radio selector on the right, each at its own intrinsic
        // size.
        radioButton.setCompoundDrawablesWithIntrinsicBounds(flagDrawable, null, selectorDrawable, null)

        // Устанавливаем слушатель для обработки выбора
        radioButton.setOnCheckedChangeListener(LanguageCheckedChangeListener(radioButton, this, toUpdate))
    }
}
