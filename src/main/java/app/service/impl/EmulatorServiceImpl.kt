/*
 * An empty-bodied IEmulatorService, so all its behaviour comes from the interface's own defaults.
 */
package app.service.impl

import com.mobile.basemodule.service.IEmulatorService

class EmulatorServiceImpl : IEmulatorService
