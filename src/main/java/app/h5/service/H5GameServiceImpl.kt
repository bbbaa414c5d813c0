package app.h5.service

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.service.IH5GameService
import com.mobile.h5module.ui.H5GameActivity

class H5GameServiceImpl : IH5GameService {

    override fun destroy() {
        ActivityUtils.finishActivity(H5GameActivity::class.java)
    }

}
