/*
 * Supplies the older download directory: Constant.outputDir followed by an appstore subfolder.
 */
package com.mobile.appstoremodule.strategy

import com.mobile.basemodule.constant.Constant

object OldApkPathProvider : () -> String {

    override fun invoke(): String {
        return Constant.outputDir + "appstore/"
    }
}
