/*
 * Converts a stored translation history entity into the TranslationHistory model. It replaces a
 * missing id with a default and maps the stored type, through an index lookup, onto one of three
 * enum values.
 */
package app.database;

import app.entities.TranslationHistoryEntity;
import app.translation.model.TranslationHistory;
import kotlin.NoWhenBranchMatchedException;
import tasks.HistoryRepositoryImplContinuation;

public final class CommunicationMapperKt {
    public static final TranslationHistory toCommunication(TranslationHistoryEntity translationHistoryEntity) {
        Integer id = translationHistoryEntity.id;
        // A null id becomes -1, so the model's int id is always filled.
        Integer num = id != null ? id.intValue() : -1;
        // Index 0 maps to TEXT, 1 to CAMERA and 2 to COMMUNICATION; any other index reaches the
        // throw below.
        int index = HistoryRepositoryImplContinuation.typeIndex(translationHistoryEntity.type);
        TranslationHistory.Type type;
        if (index == 0) {
            type = TranslationHistory.Type.TEXT;
        } else if (index == 1) {
            type = TranslationHistory.Type.CAMERA;
        } else if (index == 2) {
            type = TranslationHistory.Type.COMMUNICATION;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String from = translationHistoryEntity.from;
        // All other entity fields pass through unchanged, in constructor order.
        return new TranslationHistory(num.intValue(), type, from, translationHistoryEntity.fromDisplay, translationHistoryEntity.identifiedLanguages, translationHistoryEntity.to, translationHistoryEntity.toDisplay, translationHistoryEntity.source, translationHistoryEntity.result, translationHistoryEntity.date, translationHistoryEntity.isFavourite, translationHistoryEntity.communicationId);
    }
}
