package app.service.impl

import com.mobile.basemodule.service.IVirtualService

/**
 * Declares no members, so every IVirtualService member must have a default body.
 */
class VirtualServiceImpl2 : IVirtualService
