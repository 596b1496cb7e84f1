/*
 * Declares the conversation operations in continuation-passing form. Every method except
 * observeAll takes a Kotlin Continuation and returns Object, and its result arrives through that
 * continuation. observeAll returns a Flow, and insertConversation's continuation receives a Long.
 */
package app.dictionary.db;

import app.entities.SavedCommunicationEntity;

public interface ConversationDao {
  kotlinx.coroutines.flow.Flow observeAll();
  
  Object getAllConversations(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
  
  Object getConversation(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
  
  Object insertConversation(SavedCommunicationEntity conversation, kotlin.coroutines.Continuation<? super Long> continuation);
  
  Object renameConversation(int id, String name, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
  
  Object setAutoSaved(int id, kotlin.coroutines.Continuation<? super java.util.List<SavedCommunicationEntity>> continuation);
}
