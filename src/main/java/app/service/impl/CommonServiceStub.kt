/*
 * Adds nothing to ICommonService, so each member uses the interface's default implementation.
 */
package app.service.impl

import com.mobile.basemodule.service.ICommonService

class CommonServiceStub : ICommonService
