/*
 * Renders a conversation history as a RecyclerView list of History items, each drawn with one of
 * eight layouts picked by its type and by how its fromCode and toCode compare with the adapter's
 * sourceLanguage and targetLanguage. getItemViewType returns a layout resource ID as the view
 * type, and createItemViewHolder switches on that same ID to inflate the layout, check its
 * required child views and wrap them in the matching binding and view holder. Only the four
 * message holders receive the play and copy handlers. New lists go through updateList or
 * submitListSuspend, which hold a mutex from submission until the commit callback, so only one
 * update is in flight at a time. Every committed list is mirrored into state for callers that read
 * it back.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconRowBinding
import app.binding.ImageItemBinding
import app.binding.ImageRowBinding
import app.binding.ItemLeftBinding
import app.binding.ItemLeftHintBinding
import app.binding.ItemRightBinding
import app.binding.ItemRightHintBinding
import app.data.model.History
import app.data.model.History.HistoryType
import app.ui.base.BaseListAdapter
import app.ui.base.BaseViewHolder
import com.pritatia.appm.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * Both handlers have type (Pair<History, Int>) -> Unit and reach only the four message holders;
 * recording and translating holders get neither. The diff callback is cast to
 * DiffUtil.ItemCallback<History> to fit the list base class.
 */
class CommunicationAdapter(
    handlerPlay: (Pair<History, Int>) -> Unit,
    handlerCopy: (Pair<History, Int>) -> Unit
) : BaseListAdapter<History, BaseViewHolder<History>>(ModelDiffCallback() as DiffUtil.ItemCallback<History>) {

    /**
     * These stored copies of the constructor handlers are passed unchanged to GirlViewHolder,
     * GirlTextViewHolder, BoyViewHolder and BoyTextViewHolder in createItemViewHolder.
     */
    private val onPlayClick: (Pair<History, Int>) -> Unit = handlerPlay
    private val onCopyClick: (Pair<History, Int>) -> Unit = handlerCopy

    /**
     * Exposed as a plain field so Java callers can read and write it directly. sourceLanguage
     * reads this value, so setting either one changes the left or right placement that
     * getItemViewType computes from then on.
     */
    @JvmField
    var languageFromCode = ""
    /**
     * Backs targetLanguage; getItemViewType compares each item's toCode against it.
     */
    @JvmField
    var languageToCode = ""

    /** The source side's code under the name the view-type lookup reads; stored in languageFromCode. */
    var sourceLanguage: String
        get() = languageFromCode
        set(value) { languageFromCode = value }

    /** The target side's code; stored in languageToCode. */
    var targetLanguage: String
        get() = languageToCode
        set(value) { languageToCode = value }

    /**
     * The committed list as the callers read it: `state.items` from Java, `differ.currentList` from
     * Kotlin (ListAdapter keeps its own AsyncListDiffer private). Kept in step by onCurrentListChanged.
     */
    class ListState {
        /**
         * Replaced as a whole in onCurrentListChanged and never changed in place here.
         */
        @JvmField
        var items: List<History> = emptyList()
        /**
         * Alias of items, so Kotlin code written as differ.currentList reads the same committed
         * list.
         */
        val currentList: List<History> get() = items
    }

    /**
     * One instance for the adapter's whole lifetime; only its items field changes.
     */
    @JvmField
    val state = ListState()
    /**
     * Returns state itself, not a new holder, so differ.currentList and state.items always agree.
     */
    val differ: ListState get() = state

    /**
     * Runs when a submitted list becomes the current one. Under ListAdapter this happens before
     * the commit callback given to submitList, so the callbacks in updateList and
     * submitListSuspend already see the new list in state.
     */
    override fun onCurrentListChanged(previousList: MutableList<History>, currentList: MutableList<History>) {
        state.items = currentList
    }

    /**
     * Held from the moment updateList submits a list until that list's commit callback runs. Two
     * back-to-back updateList calls therefore run one after the other: the second suspends in
     * lock() until the first list is committed.
     */
    private val updateMutex = Mutex()

    /**
     * The first matching rule picks the layout. TRANSLATING and RECORDING items go left when their
     * fromCode equals sourceLanguage and go right otherwise. Any other item goes left when its
     * toCode is not "auto_detect" and it comes from the source language, or the source is
     * "auto_detect", or it goes to the target language. All remaining items go right. Each message
     * side then picks its plain or hint layout from matchesIdentifiedLanguage().
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val type = item.type
        val fromCode = item.fromCode
        // Inside with(item), toCode and matchesIdentifiedLanguage() resolve on the item, while
        // type and fromCode are the locals read above.
        val viewType = with(item) {
            when {
                type == HistoryType.TRANSLATING && fromCode == sourceLanguage -> R.layout.list_item_translating_left
                type == HistoryType.TRANSLATING -> R.layout.list_item_translating_right
                type == HistoryType.RECORDING && fromCode == sourceLanguage -> R.layout.list_item_recording_left
                type == HistoryType.RECORDING -> R.layout.list_item_recording_right
                // Example with sourceLanguage "en" and targetLanguage "fr": an item from "en" to
                // "fr" matches here through fromCode, and an item from "de" to "fr" matches
                // through toCode. An item from "fr" to "en" matches none of the three tests and
                // falls to the right branch.
                toCode != "auto_detect" && (fromCode == sourceLanguage || sourceLanguage == "auto_detect" || toCode == targetLanguage) -> {
                    // A left row uses the hint layout, which adds an identified-language text
                    // view, whenever matchesIdentifiedLanguage() is false.
                    if (matchesIdentifiedLanguage()) R.layout.list_item_message_left else R.layout.list_item_message_left_with_hint
                }

                else -> {
                    // Reached when toCode is "auto_detect" or when none of the left tests held. In
                    // the second case fromCode already differs from sourceLanguage, so only
                    // matchesIdentifiedLanguage() decides. When toCode is "auto_detect" and
                    // fromCode equals sourceLanguage, the plain right layout also needs toCode to
                    // equal targetLanguage; otherwise the hint layout is used.
                    if (matchesIdentifiedLanguage() && (fromCode != sourceLanguage || toCode == targetLanguage)) R.layout.list_item_message_right else R.layout.list_item_message_right_with_hint
                }
            }
        }
        return viewType
    }

    /**
     * Builds the holder for a layout ID returned by getItemViewType. Each branch inflates the
     * layout into parent without attaching it and looks up the required child views in a fixed
     * order. It throws NullPointerException with the resource name of the first view that is
     * missing. The root must be a LinearLayoutCompat, or the cast in each branch fails.
     */
    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: RecyclerView
    ): BaseViewHolder<History> {
        // Typed BaseViewHolder<*> because the branches produce different holder classes; it is
        // narrowed once at the return.
        val holder: BaseViewHolder<*> = when (viewType) {
            // Recording on the source side uses the ImageRowBinding constructor of
            // RecordingViewHolder, so its bind only sets an image. The progress bar and input view
            // must still be present, even though only the root and the icon go into the binding.
            R.layout.list_item_recording_left -> {
                val v = inflater.inflate(R.layout.list_item_recording_left, parent, false)

                val imageViewIcon = v.findViewById<AppCompatImageView>(R.id.image_view_icon)
                if (imageViewIcon != null) {
                    val progressBar = v.findViewById<ProgressBar>(R.id.progress_bar)
                    if (progressBar != null) {
                        val textViewInput = v.findViewById<AppCompatTextView>(R.id.text_view_input)
                        if (textViewInput != null) {
                            ImageRowBinding(v as LinearLayoutCompat, imageViewIcon)
                                .let { RecordingViewHolder(v, it) as BaseViewHolder<History> }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.text_view_input
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.progress_bar
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.image_view_icon
                            )
                        )
                    )
                }
            }

            // Translating on the source side uses GirlIconViewHolder with no click handlers. All
            // four child views, including the progress bar and input text, go into
            // ItemLeftBinding.
            R.layout.list_item_translating_left -> {
                val v = inflater.inflate(R.layout.list_item_translating_left, parent, false)
                val cardViewMessage = v.findViewById<MaterialCardView>(R.id.card_view_message)
                if (cardViewMessage != null) {
                    val imageViewIcon = v.findViewById<AppCompatImageView>(R.id.image_view_icon)
                    if (imageViewIcon != null) {
                        val progressBar = v.findViewById<ProgressBar>(R.id.progress_bar)
                        if (progressBar != null) {
                            val textViewInput = v.findViewById<AppCompatTextView>(R.id.text_view_input)
                            if (textViewInput != null) {
                                ItemLeftBinding(v as LinearLayoutCompat, cardViewMessage, imageViewIcon, progressBar, textViewInput)
                                    .let { GirlIconViewHolder(v, it) }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        v.resources.getResourceName(
                                            R.id.text_view_input
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.progress_bar
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.image_view_icon
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.card_view_message
                            )
                        )
                    )
                }
            }

            // Translating on the target side checks the same four views as the left branch. Only
            // the root and the icon are handed to IconRowBinding for BoyIconViewHolder.
            R.layout.list_item_translating_right -> {
                val v = inflater.inflate(R.layout.list_item_translating_right, parent, false)
                val cardViewMessage = v.findViewById<MaterialCardView>(R.id.card_view_message)
                if (cardViewMessage != null) {
                    val imageViewIcon = v.findViewById<AppCompatImageView>(R.id.image_view_icon)
                    if (imageViewIcon != null) {
                        val progressBar = v.findViewById<ProgressBar>(R.id.progress_bar)
                        if (progressBar != null) {
                            val textViewInput = v.findViewById<AppCompatTextView>(R.id.text_view_input)
                            if (textViewInput != null) {
                                IconRowBinding(v as LinearLayoutCompat, imageViewIcon)
                                    .let { BoyIconViewHolder(v, it) }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        v.resources.getResourceName(
                                            R.id.text_view_input
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.progress_bar
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.image_view_icon
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.card_view_message
                            )
                        )
                    )
                }
            }

            // Plain left message: the card, icon, input and output views feed ItemLeftBinding, and
            // GirlViewHolder receives both click handlers.
            R.layout.list_item_message_left -> {
                val v = inflater.inflate(R.layout.list_item_message_left, parent, false)
                val cardViewMessage = v.findViewById<MaterialCardView>(R.id.card_view_message)
                if (cardViewMessage != null) {
                    val imageViewIcon = v.findViewById<AppCompatImageView>(R.id.image_view_icon)
                    if (imageViewIcon != null) {
                        val textViewInput = v.findViewById<AppCompatTextView>(R.id.text_view_input)
                        if (textViewInput != null) {
                            val textViewOutput = v.findViewById<AppCompatTextView>(R.id.text_view_output)
                            if (textViewOutput != null) {
                                ItemLeftBinding(v as LinearLayoutCompat, cardViewMessage, imageViewIcon, textViewInput, textViewOutput)
                                    .let {
                                        GirlViewHolder(v, it, onPlayClick, onCopyClick)
                                    }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        v.resources.getResourceName(
                                            R.id.text_view_output
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.text_view_input
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.image_view_icon
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.card_view_message
                            )
                        )
                    )
                }
            }

            // Left message with hint adds the identified-language view. It is looked up after the
            // icon and before the input, so a layout missing several of these views reports the
            // identified-language ID first.
            R.layout.list_item_message_left_with_hint -> {
                val v = inflater.inflate(R.layout.list_item_message_left_with_hint, parent, false)
                val cardViewMessage = v.findViewById<MaterialCardView>(R.id.card_view_message)
                if (cardViewMessage != null) {
                    val imageViewIcon = v.findViewById<AppCompatImageView>(R.id.image_view_icon)
                    if (imageViewIcon != null) {
                        val textViewIdentifiedLanguage = v.findViewById<AppCompatTextView>(R.id.text_view_identified_language)
                        if (textViewIdentifiedLanguage != null) {
                            val textViewInput = v.findViewById<AppCompatTextView>(R.id.text_view_input)
                            if (textViewInput != null) {
                                val textViewOutput = v.findViewById<AppCompatTextView>(R.id.text_view_output)
                                if (textViewOutput != null) {
                                    ItemLeftHintBinding(v as LinearLayoutCompat, cardViewMessage, imageViewIcon, textViewIdentifiedLanguage ,textViewInput, textViewOutput)
                                        .let {
                                            GirlTextViewHolder(v, it, onPlayClick, onCopyClick)
                                        }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            v.resources.getResourceName(
                                                R.id.text_view_output
                                            )
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        v.resources.getResourceName(
                                            R.id.text_view_input
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.text_view_identified_language
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.image_view_icon
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.card_view_message
                            )
                        )
                    )
                }
            }

            // This mirrors the left message branch but uses ItemRightBinding and
            // BoyViewHolder.
            R.layout.list_item_message_right -> {
                val v = inflater.inflate(R.layout.list_item_message_right, parent, false)
                val cardViewMessage = v.findViewById<MaterialCardView>(R.id.card_view_message)
                if (cardViewMessage != null) {
                    val imageViewIcon = v.findViewById<AppCompatImageView>(R.id.image_view_icon)
                    if (imageViewIcon != null) {
                        val textViewInput = v.findViewById<AppCompatTextView>(R.id.text_view_input)
                        if (textViewInput != null) {
                            val textViewOutput = v.findViewById<AppCompatTextView>(R.id.text_view_output)
                            if (textViewOutput != null) {
                                ItemRightBinding(v as LinearLayoutCompat, cardViewMessage, imageViewIcon, textViewInput, textViewOutput)
                                    .let {
                                        BoyViewHolder(v, it, onPlayClick, onCopyClick)
                                    }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        v.resources.getResourceName(
                                            R.id.text_view_output
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.text_view_input
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.image_view_icon
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.card_view_message
                            )
                        )
                    )
                }
            }

            // Right message with hint mirrors the left hint branch with ItemRightHintBinding and
            // BoyTextViewHolder, and keeps the same lookup and error order.
            R.layout.list_item_message_right_with_hint -> {
                val v = inflater.inflate(R.layout.list_item_message_right_with_hint, parent, false)
                val cardViewMessage = v.findViewById<MaterialCardView>(R.id.card_view_message)
                if (cardViewMessage != null) {
                    val imageViewIcon = v.findViewById<AppCompatImageView>(R.id.image_view_icon)
                    if (imageViewIcon != null) {
                        val textViewIdentifiedLanguage = v.findViewById<AppCompatTextView>(R.id.text_view_identified_language)
                        if (textViewIdentifiedLanguage != null) {
                            val textViewInput = v.findViewById<AppCompatTextView>(R.id.text_view_input)
                            if (textViewInput != null) {
                                val textViewOutput = v.findViewById<AppCompatTextView>(R.id.text_view_output)
                                if (textViewOutput != null) {
                                    ItemRightHintBinding(v as LinearLayoutCompat, cardViewMessage, imageViewIcon, textViewIdentifiedLanguage, textViewInput, textViewOutput)
                                        .let {
                                            BoyTextViewHolder(v, it, onPlayClick, onCopyClick)
                                        }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            v.resources.getResourceName(
                                                R.id.text_view_output
                                            )
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        v.resources.getResourceName(
                                            R.id.text_view_input
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.text_view_identified_language
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.image_view_icon
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.card_view_message
                            )
                        )
                    )
                }
            }

            else -> {
                // Any view type not listed above, including list_item_recording_right, inflates
                // the recording right layout. Its root and icon go into ImageItemBinding for
                // BoyAvatarViewHolder, after the progress bar and input view have been checked.
                val v = inflater.inflate(R.layout.list_item_recording_right, parent, false)
                val imageViewIcon = v.findViewById<AppCompatImageView>(R.id.image_view_icon)
                if (imageViewIcon != null) {
                    val progressBar = v.findViewById<ProgressBar>(R.id.progress_bar)
                    if (progressBar != null) {
                        val textViewInput = v.findViewById<AppCompatTextView>(R.id.text_view_input)
                        if (textViewInput != null) {
                            ImageItemBinding(v as LinearLayoutCompat, imageViewIcon)
                                .let { BoyAvatarViewHolder(v, it) }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.text_view_input
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.progress_bar
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.image_view_icon
                            )
                        )
                    )
                }
            }
        }
        // Unchecked because the compiler cannot verify the generic type from BaseViewHolder<*>.
        // RecordingViewHolder, a BaseViewHolder<Any>, is also returned through this cast.
        @Suppress("UNCHECKED_CAST")
        return holder as BaseViewHolder<History>
    }

    // Only one list update runs at a time; the lock is released once the new list is committed.
    suspend fun updateList(list: List<History>, callback: Runnable?) {
        // Suspends while a previous update still waits for its commit. The only unlock is in the
        // commit callback below, so if that callback never runs, every later updateList call stays
        // suspended here.
        updateMutex.lock()
        // The commit callback unlocks first and only then runs the caller's callback, so the next
        // queued update may start before callback finishes. A null callback just releases the
        // lock.
        submitList(list, Runnable {
            updateMutex.unlock()
            callback?.run()
        })
    }

    /**
     * updateList that also suspends until the new list is committed (the fragment's removals of
     * the recording and translating placeholders wait for it); callback runs once it is.
     */
    suspend fun submitListSuspend(list: List<History>, callback: Runnable?) {
        // Completed from inside the commit callback, which lets this coroutine wait for a commit
        // that happens in the list base class.
        val committed = CompletableDeferred<Unit>()
        updateList(list) {
            // The caller's callback runs before complete, so await resumes only after the list is
            // committed and callback has finished.
            callback?.run()
            committed.complete(Unit)
        }
        // Cancelling this coroutine while it waits here does not withdraw the list already handed
        // to submitList. Cancellation earlier, while updateList waits in lock(), means nothing is
        // submitted.
        committed.await()
    }
}
