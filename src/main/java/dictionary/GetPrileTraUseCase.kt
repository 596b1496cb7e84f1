package dictionary

import app.data.model.DictionaryLanguage
import app.repository.TextProcessor
import app.usecase.result.ResultNoneParamsUseCase

/**
 * The dictionary languages for the dictionary-language dialog (PrileTra): the repository's fixed
 * list of languages the dictionary service answers for.
 */
class GetPrileTraUseCase(
    private val repository: TextProcessor
) : ResultNoneParamsUseCase<List<DictionaryLanguage>>() {
    /**
     * Unchecked cast: a list of another element type fails only when an element is read, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(): Result<List<DictionaryLanguage>> =
        Result.success(repository.getSuggestions() as List<DictionaryLanguage>)
}
