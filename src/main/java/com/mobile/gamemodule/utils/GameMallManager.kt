package com.mobile.gamemodule.utils

import android.app.Activity

/**
 * The playing screen's props mall. The screen makes one for itself; nothing opens the mall yet, so
 * it holds only the screen.
 */
class GameMallManager(val activity: Activity)
