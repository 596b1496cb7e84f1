/*
 * Coroutine body that turns a dictionary lookup result into the view model's words live data. The
 * captured result is mapped to a Resource. Error status, and success with null data, both become
 * an error resource; loading stays loading; success data becomes a list of display entries,
 * sometimes framed by two marker rows. invoke builds a fresh copy through create and runs its body
 * once.
 */
package app.dictionary.tasks;

import androidx.lifecycle.MutableLiveData;

import app.data.model.Dictionary;
import app.data.model.DictionaryResult;
import app.ui.common.Resource;
import app.ui.common.ResourceStatus;
import app.ui.util.ResultMapperKt;
import com.pritatia.appm.ui.dictionary.DictionaryViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.appm.ui.dictionary.DictionaryViewModel$findWords$1$1$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class FindWordsSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryViewModel viewModel;
    public final Object $dictionaryResultList;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create copies the view model and the captured result into a new instance, so each
        // invocation starts from a new object.
        return ((FindWordsSuspendFunction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        MutableLiveData<Resource<List<Dictionary>>> wordsLiveData = this.viewModel.wordsLiveData;
        Resource resource = ResultMapperKt.toResource(this.$dictionaryResultList);
        ResourceStatus.Error error = ResourceStatus.Error.INSTANCE;
        ResourceStatus resourceStatus = resource.status;
        Resource newResource;
        if (!Intrinsics.areEqual(resourceStatus, error)) {
            if (Intrinsics.areEqual(resourceStatus, ResourceStatus.Loading.INSTANCE)) {
                newResource = Resource.Factory.loading(Resource.FACTORY);
            } else {
                if (!Intrinsics.areEqual(resourceStatus, ResourceStatus.Success.INSTANCE)) {
                    // Any status other than error, loading or success is rejected with an
                    // exception.
                    throw new NoWhenBranchMatchedException();
                }
                Object data = resource.data;
                if (data != null) {
                    Iterable iterable = (List) data;
                    // The capacity is the source size when that is known, and 10 otherwise.
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    boolean languagesDiffer = false;
                    // Shows the translation when the languages differ, the source word otherwise.
                    for (DictionaryResult dictionaryResult : (Iterable<DictionaryResult>) iterable) {
                        // The flag is overwritten on every pass, so after the loop it reflects
                        // only the last entry. With entries [en→de, en→en] no marker rows are
                        // added; with [en→en, en→de] both are added.
                        languagesDiffer = !Intrinsics.areEqual(dictionaryResult.sourceLang, dictionaryResult.targetLang);
                        arrayList.add(languagesDiffer ? dictionaryResult.result : dictionaryResult.source);
                    }
                    List words = kotlin.collections.CollectionsKt.toMutableList(arrayList);
                    // An empty list never enters the loop, so it is published as success with no
                    // marker rows.
                    if (languagesDiffer) {
                        // The MAX_VALUE row always goes at index 0, ahead of every mapped entry.
                        words.add(0, new Dictionary(Integer.MAX_VALUE, "", "", "", "", "", "", "", "", "", "", "", "", "", false, ""));
                        // A translated entry ends with the row that reports a wrong translation.
                        words.add(new Dictionary(Integer.MIN_VALUE, "", "", "", "", "", "", "", "", "", "", "", "", "", false, ""));
                    }
                    newResource = Resource.Factory.success(words);
                } else {
                    // Success with null data is published as an error that carries the original
                    // throwable.
                    newResource = Resource.Factory.error(Resource.FACTORY, resource.throwable);
                }
            }
        } else {
            newResource = Resource.Factory.error(Resource.FACTORY, resource.throwable);
        }
        // LiveData.setValue must run on the main thread, so this body has to be dispatched there.
        wordsLiveData.setValue(newResource);
        return Unit.INSTANCE;
    }

    public FindWordsSuspendFunction(DictionaryViewModel dictionaryViewModel, Object obj, Continuation<? super FindWordsSuspendFunction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = dictionaryViewModel;
        this.$dictionaryResultList = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FindWordsSuspendFunction(this.viewModel, this.$dictionaryResultList, (Continuation) continuation);
    }
}
