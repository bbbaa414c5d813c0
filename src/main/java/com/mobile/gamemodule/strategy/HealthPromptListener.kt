/*
 * Alert popup listener with no overrides, so it behaves exactly as AlertPopListenerAdapter.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.xpop.AlertPopListenerAdapter

internal class HealthPromptListener : AlertPopListenerAdapter()
