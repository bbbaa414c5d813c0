package app.h5.model

import com.mobile.h5module.contract.H5GamePlayContract

class H5GamePlayModel : H5GamePlayContract.Model {
}
