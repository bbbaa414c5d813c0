/*
 * Builds the task description shown for an app's task by copying the label, icon and primary color
 * of the given description. A null input yields null.
 */
package com.pm.api.delegate

import android.annotation.TargetApi
import android.app.ActivityManager
import com.elrozo.virtual.client.hook.delegate.TaskDescriptionDelegate

@TargetApi(21)
class MyTaskDescDelegate: TaskDescriptionDelegate {

    override fun getTaskDescription(oldTaskDescription: ActivityManager.TaskDescription?): ActivityManager.TaskDescription? {
        // Rebuild the description from the old one's label, icon and color
       oldTaskDescription?:  return null
        return ActivityManager.TaskDescription(oldTaskDescription.label, oldTaskDescription.icon, oldTaskDescription.primaryColor)
    }
}
