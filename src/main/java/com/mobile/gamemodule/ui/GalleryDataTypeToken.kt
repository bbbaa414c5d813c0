/*
 * Captures the ArrayList<GameAdaptiveComponentGallery> type so Gson can parse gallery lists.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery

class GalleryDataTypeToken : TypeToken<ArrayList<GameAdaptiveComponentGallery>>()
