/*
 * Gives the recent-language and language models, and their stored entities, extra read-only
 * property names that each return one existing field unchanged. Being extension getters, they add
 * no storage and are read through on every access, and internal keeps them inside the module.
 */
package app.database

import app.entities.LanguageEntity
import app.entities.RecentLanguageEntity
import app.translation.model.LanguageItem
import app.translation.model.RecentLanguage

// The names SavedPhraseDataSourceImpl and LanguagesDataSourceImpl read, over the models' real
// fields (the six columns of `language` / `recent_language`, in column order).

internal val RecentLanguage.code: String get() = fullCode
internal val RecentLanguage.name: String? get() = codeAlpha1
internal val RecentLanguage.nativeName: String? get() = testWordForSyntezis
internal val RecentLanguage.flag: String? get() = englishName
internal val RecentLanguage.speechCode: String? get() = flagPath
internal val RecentLanguage.voiceCode: String? get() = codeName
internal val RecentLanguage.usedAt: Long get() = date

/**
 * Maps the same seven names to the same fields as the RecentLanguage block above, so code reading
 * either type gets the same values.
 */
internal val RecentLanguageEntity.code: String get() = fullCode
internal val RecentLanguageEntity.name: String? get() = codeAlpha1
internal val RecentLanguageEntity.nativeName: String? get() = testWordForSyntezis
internal val RecentLanguageEntity.flag: String? get() = englishName
internal val RecentLanguageEntity.speechCode: String? get() = flagPath
internal val RecentLanguageEntity.voiceCode: String? get() = codeName
internal val RecentLanguageEntity.usedAt: Long get() = date

/**
 * LanguageItem and LanguageEntity get one alpha-code set, mapped to the same fields in the same
 * order.
 */
internal val LanguageItem.alpha1Code: String? get() = codeAlpha1
internal val LanguageItem.alpha2Code: String? get() = testWordForSyntezis
internal val LanguageItem.alpha3Code: String? get() = englishName
internal val LanguageItem.alpha4Code: String? get() = flagPath
internal val LanguageItem.bCode: String? get() = codeName

internal val LanguageEntity.alpha1Code: String? get() = codeAlpha1
internal val LanguageEntity.alpha2Code: String? get() = testWordForSyntezis
internal val LanguageEntity.alpha3Code: String? get() = englishName
internal val LanguageEntity.alpha4Code: String? get() = flagPath
internal val LanguageEntity.bCode: String? get() = codeName
