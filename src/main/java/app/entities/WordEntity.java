package app.entities;

/**
 * A row the history DAO inserts into translation_history: the name WordInsertCallable gives
 * TranslationHistoryEntity, which implements it.
 */
public interface WordEntity {
}
