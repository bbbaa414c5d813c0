/*
 * Captures SpeakLevelLimitSocketEntity as a Gson type token; unlike its siblings it is not wrapped
 * in Message.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketEntity

class SpeakLevelLimitSocketEntityToken : TypeToken<SpeakLevelLimitSocketEntity?>() {}
