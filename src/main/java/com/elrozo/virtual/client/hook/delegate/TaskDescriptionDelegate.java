package com.elrozo.virtual.client.hook.delegate;

import android.app.ActivityManager;

/**
 * Gives the task description that a virtual app's activity shows in the recent tasks, in place of the one it set.
 */
public interface TaskDescriptionDelegate {
    ActivityManager.TaskDescription getTaskDescription(ActivityManager.TaskDescription oldTaskDescription);
}
