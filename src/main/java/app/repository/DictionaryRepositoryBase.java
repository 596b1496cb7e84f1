package app.repository;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

/**
 * TextProcessor's two suspend calls as the Java interface types them (returning Serializable):
 * a Kotlin suspend function compiles to a method returning Object, so DictionaryRepositoryImpl
 * implements them as findEntries and searchHeadwords and these methods hand over to them. Either
 * returns the value (the entry or headword list, which is serializable) or the suspension marker.
 */
public abstract class DictionaryRepositoryBase implements TextProcessor {
    /**
     * Implemented as a Kotlin suspend function, so it returns either the entry list or
     * COROUTINE_SUSPENDED.
     */
    public abstract Object findEntries(String text, String language, Continuation<Object> continuation);

    public abstract Object searchHeadwords(String text, String language, Continuation<Object> continuation);

    /**
     * Final, so subclasses supply findEntries and searchHeadwords instead of these methods.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Serializable findWords(String text, String from, Continuation scope) {
        // The suspension marker is an enum constant, and every Java enum is Serializable, so the
        // cast also holds while suspended.
        return (Serializable) findEntries(text, from, scope);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Serializable search(String text, String from, Continuation scope) {
        return (Serializable) searchHeadwords(text, from, scope);
    }

    /**
     * TextProcessor.findWords for Kotlin callers: Kotlin calls a Java method with a trailing
     * Continuation as a suspend function returning Object, a descriptor the interface's
     * Serializable method does not have; this one has it.
     */
    public static Object findWords(TextProcessor processor, String text, String from, Continuation<Object> continuation) {
        // The call dispatches virtually, so for a DictionaryRepositoryBase it reaches the final
        // method above and then findEntries.
        return processor.findWords(text, from, continuation);
    }

    /** TextProcessor.search for Kotlin callers, as {@link #findWords(TextProcessor, String, String, Continuation)}. */
    public static Object search(TextProcessor processor, String text, String from, Continuation<Object> continuation) {
        return processor.search(text, from, continuation);
    }
}
