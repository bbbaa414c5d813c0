/*
 * Removes the registry entry keyed by a dead process record's provider process name.
 */
package com.m4399.module_runtime.server.am

import com.m4399.module_runtime.server.process.ProcessRecord

val DeathListener = {
    processRecord: ProcessRecord ->
    ActiveProcess.processes.remove(processRecord.providerProcessName)
    Unit
}
