package app.contracts;

import app.data.model.PermissionType;

import app.settings.datastore.DefaultFalseSettingFlow;
import app.settings.datastore.IntSettingFlow;
import app.settings.datastore.PermissionFlow;
import app.settings.datastore.SettingFlow;

/**
 * Settings are read through the flow getters. Actions take their continuation or callback as the
 * last parameter.
 */
public interface AppActionSource {
    SettingFlow getAnalytics();
    DefaultFalseSettingFlow getStorage();
    Object onResult(ResultContinuation result);
    PermissionFlow createTask(PermissionType type);
    Object onComplete(boolean success, CompleteContinuation callback);
    IntSettingFlow getConfig();
    Object onRequest(PermissionType type, boolean value, RequestContinuation callback);
    Object onToggle(boolean value, ToggleContinuation callback);
}
