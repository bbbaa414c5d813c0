/*
 * Carries the nullable GameCheckRespEntity type for Gson, whose generic type arguments are
 * otherwise erased.
 */
package com.mobile.h5module.ui

import com.google.gson.reflect.TypeToken
import com.mobile.commonmodule.entity.GameCheckRespEntity

class H5GameActivityExitGameTypeToken :
    TypeToken<GameCheckRespEntity?>()
