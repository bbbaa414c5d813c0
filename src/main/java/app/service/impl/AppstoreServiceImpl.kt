/*
 * Declares no members, so IAppstoreService's default implementations supply all its behaviour.
 */
package app.service.impl

import com.mobile.basemodule.service.IAppstoreService

class AppstoreServiceImpl : IAppstoreService
