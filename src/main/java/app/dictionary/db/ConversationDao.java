package app.dictionary.db;

import app.database.SavedCommunicationGetCommunicationContinuation;
import app.entities.SavedCommunicationEntity;
import app.repository.MarkAsSavedContinuation;

/**
 * Saved conversations; observeAll gives a stream, and the other calls return through their
 * continuation.
 */
public interface ConversationDao {
  kotlinx.coroutines.flow.Flow observeAll();
  
  Object getAllConversations(GetAllConversationsContinuation continuation);
  
  Object getConversation(int id, GetConversationContinuation continuation);
  
  Object insertConversation(SavedCommunicationEntity conversation, InsertConversationContinuation continuation);
  
  Object renameConversation(int id, String name, MarkAsSavedContinuation continuation);
  
  Object setAutoSaved(int id, SavedCommunicationGetCommunicationContinuation continuation);
}
