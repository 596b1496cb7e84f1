/*
 * Schedules and cancels exact alarms for work items, each keyed by an integer id stored in the
 * work database. startAlarm reuses a stored id when there is one. Otherwise it takes the next
 * value from a counter preference, records the mapping and then arms the alarm. cancelAlarm and
 * setExactAlarm build the PendingIntent from the same request code and delay-met intent, so an
 * alarm set by one can be found by the other.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import room.RoomDatabase;

import work.Logger;
import work.runtime.AlarmIdLock;

import workimpl.WorkRuntime;

import workmodel.Preference;
import workmodel.PreferenceDao;
import workmodel.PreferenceDaoBase;
import workmodel.SystemIdDao;
import workmodel.SystemIdInfo;

public final class AlarmScheduler {
    /**
     * Built once in the static initializer and used to tag the cancel debug message.
     */
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("Alarms");
        TAG = tagWithPrefix;
    }

    public static void startAlarm(Context context, WorkRuntime workRuntime, String workId, long triggerAtMillis) {
        int alarmId;
        WorkDatabase mDatabase = workRuntime.workDatabase;
        SystemIdDao systemIdDao = (SystemIdDao) mDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdDao.getSystemIdInfo(workId);
        if (systemIdInfo != null) {
            int systemId = systemIdInfo.systemId;
            // Reusing the stored id gives the same request code, so cancelAlarm finds the
            // PendingIntent of the earlier alarm before it is re-armed.
            cancelAlarm(systemId, context, workId);
            setExactAlarm(context, workId, systemId, triggerAtMillis);
        } else {
            // The class-level lock and the database transaction together keep the read and the
            // increment atomic, so two callers never take the same id.
            synchronized (AlarmIdLock.class) {
                mDatabase.beginTransaction();
                try {
                    // Take the stored id and store its successor, wrapping to 0 at Integer.MAX_VALUE
                    Long storedId = ((PreferenceDao) mDatabase.preferenceDao()).getLongValue("next_alarm_manager_id");
                    if (storedId != null) {
                        alarmId = storedId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // Example: a stored 41 gives alarmId 41 and stores 42. No stored value gives 0
                    // and stores 1. Integer.MAX_VALUE gives that id and stores 0.
                    int mNextAlarmManagerId = alarmId != Integer.MAX_VALUE ? alarmId + 1 : 0;
                    PreferenceDaoBase preferenceDao = mDatabase.preferenceDao();
                    Preference preference = new Preference("next_alarm_manager_id", mNextAlarmManagerId);
                    ((PreferenceDao) preferenceDao).insertPreference(preference);
                    mDatabase.setTransactionSuccessful();
                } finally {
                    mDatabase.endTransaction();
                }
            }
            // The mapping is written in its own transaction after the id lock is released, so a
            // later call for this workId takes the first branch.
            SystemIdInfo newInfo = new SystemIdInfo(workId, alarmId);
            RoomDatabase roomDatabase = systemIdDao.database;
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                systemIdDao.insertionAdapter.insert(newInfo);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
            setExactAlarm(context, workId, alarmId, triggerAtMillis);
        }
    }

    public static void cancelAlarm(int systemId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        int i;
        // The flag set is chosen by API level, and the lookup must use the same request code and
        // intent as setExactAlarm.
        if (Build.VERSION.SDK_INT >= 23) {
            i = 603979776;
        } else {
            i = 536870912;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, systemId, CommandHandler.createDelayMetIntent(context, workSpecId), i);
        // If getService returns null or no AlarmManager is available, nothing is logged or
        // cancelled.
        if (pendingIntent != null && alarmManager != null) {
            Logger logger = Logger.get();
            String format = String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(systemId));
            Throwable[] throwables = new Throwable[0];
            logger.debug(TAG, format, throwables);
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setExactAlarm(Context context, String workSpecId, int alarmId, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        int i;
        if (Build.VERSION.SDK_INT >= 23) {
            i = 201326592;
        } else {
            i = 134217728;
        }
        // Request code alarmId and the delay-met intent for workSpecId identify this alarm for
        // later cancellation.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, CommandHandler.createDelayMetIntent(context, workSpecId), i);
        if (alarmManager != null) {
            alarmManager.setExact(0, triggerAtMillis, pendingIntent);
        }
    }
}
