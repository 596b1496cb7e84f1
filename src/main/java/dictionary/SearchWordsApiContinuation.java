/*
 * Holds the suspended state of DictionaryNetworkDataSourceImpl.searchWordsApi so the call can
 * resume. The saved fields are label, word and result, and resuming re-enters that method with
 * this object.
 */
package dictionary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.core.network.dictionary.impl.DictionaryNetworkDataSourceImpl", f = "DictionaryNetworkDataSourceImpl.kt", l = {71}, m = "searchWordsApi")
public final class SearchWordsApiContinuation extends ContinuationImpl {
    public int label;
    public String word;
    public Object result;
    public final DictionaryNetworkDataSourceImpl dataSource;

    public SearchWordsApiContinuation(DictionaryNetworkDataSourceImpl dataSource, Continuation<? super SearchWordsApiContinuation> from) {
        super((Continuation) from);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label. In Kotlin's suspend convention this
        // marks the re-entry as a resumption, not a fresh call.
        this.label |= -2147483648;
        return this.dataSource.searchWordsApi(null, null, this);
    }
}
