/*
 * Implements IMineService with empty method bodies, so identity certification calls do nothing and
 * none of the passed callbacks are invoked.
 */
package app.service.impl

import com.mobile.basemodule.service.IMineService

class MineServiceStub : IMineService {
    /**
     * Callers waiting on the Boolean result never receive one.
     */
    override fun startIdentityCertification(
        callback: (Boolean) -> Unit,
        closeCallback: (() -> Unit)?,
        operateCallback: IMineService.IdentityCertificationCallback?
    ) {

    }

    override fun cancelIdentityCertification(
        closeCallback: (() -> Unit)?,
        operateCallback: IMineService.IdentityCertificationCallback?
    ) {

    }

    override fun setOnCloseListener(closeCallback: (() -> Unit)?) {

    }
}
