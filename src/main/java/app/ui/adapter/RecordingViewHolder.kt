/*
 * Binds one of two row kinds chosen by the public constructor: an ImageRowBinding row (kind 0) or
 * a text row (kind 1) whose root is an AppCompatTextView.
 */
package app.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import app.binding.ImageRowBinding
import app.binding.TextBinding
import app.data.model.Language
import app.ui.base.BaseViewHolder
import com.pritatia.appm.R

class RecordingViewHolder : BaseViewHolder<Any> {

  private val kind: Int
  private val binding: ViewBinding

  private constructor(itemView: View, kind: Int, viewBinding: ViewBinding) : super(itemView) {
    this.kind = kind
    binding = viewBinding
  }

  constructor(itemView: AppCompatTextView, binding: TextBinding) : this(
    itemView,
    1,
    binding as ViewBinding
  )

  constructor(itemView: LinearLayoutCompat, binding: ImageRowBinding) : this(
    itemView as View,
    0,
    binding as ViewBinding
  )

  /**
   * Kind 0 ignores item and always shows ic_girl. Any other kind needs item to be a Language, else
   * the cast throws ClassCastException, and it writes that item's text into itemView.
   */
  override fun bind(item: Any) {
    kind.let {
      when (it) {
        0 -> {
          (binding as ImageRowBinding).imageView.setImageResource(R.drawable.ic_girl)
          return
        }

        else -> {
          val language = item as Language
          val newText = language.text
          (itemView as AppCompatTextView).text = newText
          return
        }
      }
    }
  }
}
