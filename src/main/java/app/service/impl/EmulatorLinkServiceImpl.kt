/*
 * An IEmulatorLinkService implementation with an empty body, so every member comes from the
 * interface's defaults.
 */
package app.service.impl

import com.mobile.basemodule.service.IEmulatorLinkService

class EmulatorLinkServiceImpl : IEmulatorLinkService
