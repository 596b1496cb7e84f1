/*
 * Exposes the repository's getHistoryDao() result as a Flow of communication lists, with no query
 * or mapping of its own.
 */
package app.usecase.communication;

import app.domain.usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.data.model.Communication;

import app.repository.HistoryRepository;

public final class CommunicationListSource extends BaseUseCase<List<? extends Communication>> {
    public final HistoryRepository communicationRepository;

    public CommunicationListSource(HistoryRepository communicationRepository) {
        // Rejects a null repository at construction, so getCommunicationList can use the field
        // without a check.
        Intrinsics.checkNotNullParameter(communicationRepository, "communicationRepository");
        this.communicationRepository = communicationRepository;
    }

    public final kotlinx.coroutines.flow.Flow<List<Communication>> getCommunicationList() {
        return (kotlinx.coroutines.flow.Flow) this.communicationRepository.getHistoryDao();
    }
}
