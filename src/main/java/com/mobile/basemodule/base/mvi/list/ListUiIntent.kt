/*
 * Two singleton list intents, compared by identity since each is an object.
 */
package com.mobile.basemodule.base.mvi.list

import com.mobile.basemodule.base.mvi.MviIntent

sealed class ListUiIntent : MviIntent {
    object Refresh : ListUiIntent()
    object LoadMore : ListUiIntent()
}
