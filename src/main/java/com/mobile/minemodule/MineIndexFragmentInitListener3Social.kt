/*
 * Stateless action that passes the merchant-application action,
 * MineIndexFragmentInitListener3Action1, to the social service's setMyRole.
 */
package com.mobile.minemodule

import com.mobile.basemodule.service.ServiceRegistry

internal object MineIndexFragmentInitListener3Social : () -> Unit {
    override fun invoke() {
        ServiceRegistry.mSocialService.setMyRole(MineIndexFragmentInitListener3Action1)
    }
}
