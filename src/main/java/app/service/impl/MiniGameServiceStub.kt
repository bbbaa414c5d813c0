/*
 * Implements IMiniGameService without adding any members, relying on what the interface supplies.
 */
package app.service.impl

import com.mobile.basemodule.service.IMiniGameService

class MiniGameServiceStub : IMiniGameService
