/*
 * Converts a TranslationHistory into a History, turning its numeric type code into a HistoryType
 * and copying the remaining fields across.
 */
package app.repository;

import app.data.model.History;
import app.data.model.History.HistoryType;
import app.translation.model.TranslationHistory;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class ResponseMappersKt {
    public static final History toWordModel(TranslationHistory translationHistory) {
        HistoryType historyType = null;
        Intrinsics.checkNotNullParameter(translationHistory, "<this>");
        // id is an Integer and is copied as is, so a null id stays null in the History.
        Integer num = translationHistory.id;
        int i = translationHistory.type.code;
        HistoryType[] historyTypeArrValues = HistoryType.values();
        int length = historyTypeArrValues.length;
        // Linear search over HistoryType.values(): the first constant whose code equals the input
        // wins.
        for (int i2 = 0; i2 < length; i2++) {
            if (historyTypeArrValues[i2].code == i) {
                historyType = historyTypeArrValues[i2];
                break;
            }
        }
        // A code that no HistoryType declares throws NoSuchElementException instead of producing a
        // History with a null type.
        if (historyType == null) {
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        return new History(num, historyType, translationHistory.from, translationHistory.fromDisplay, translationHistory.identifiedLanguages, translationHistory.to, translationHistory.toDisplay, translationHistory.source, translationHistory.result, translationHistory.isFavourite, translationHistory.communicationId);
    }
}
