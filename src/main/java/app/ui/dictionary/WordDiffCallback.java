package app.ui.dictionary;

import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Dictionary;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff util callback implementation to ease work with {@link DiffUtil}.
 * Responsible to compare changed items in more or less effective manner.
 */
public final class WordDiffCallback extends DiffUtil.ItemCallback<Dictionary> {
    @Override
    public boolean areContentsTheSame(@NotNull Dictionary oldItem, @NotNull Dictionary newItem) {
        // Content equality uses Dictionary.equals, so a field change on an item with the same
        // localId triggers a rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NotNull Dictionary oldItem, @NotNull Dictionary newItem) {
        // Identity is localId alone. Two entries that share an id are treated as the same row.
        return oldItem.localId == newItem.localId;
    }
}
