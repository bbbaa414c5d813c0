/*
 * Declares no members, leaving IH5GameService's default implementations to supply all its
 * behaviour.
 */
package app.service.impl

import com.mobile.basemodule.service.IH5GameService

class H5GameServiceImpl : IH5GameService
