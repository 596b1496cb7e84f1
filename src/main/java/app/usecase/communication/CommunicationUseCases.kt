package app.usecase.communication

// The names the view models import for the conversation use cases, pointing at the in-tree
// classes (com.pritatia.core.data.usecase.communication). Kotlin callers only: Java callers must
// import the in-tree classes themselves.

typealias CreateCommunicationUseCase = com.pritatia.core.data.usecase.communication.CreateCommunication
/**
 * These aliases serve Kotlin only, and renaming a target class breaks every import of these names.
 */
typealias DeleteAutoSavedCommunicationUseCase = com.pritatia.core.data.usecase.communication.DeleteAutoSavedCommunication
typealias DeleteCommunicationUseCase = com.pritatia.core.data.usecase.communication.DeleteCommunication
typealias GetCommunicationUseCase = com.pritatia.core.data.usecase.communication.GetCommunication
typealias MarkAsSavedCommunicationUseCase = com.pritatia.core.data.usecase.communication.MarkAsSavedCommunication
