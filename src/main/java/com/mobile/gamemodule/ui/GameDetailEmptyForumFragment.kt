/*
 * Fragment that only supplies the empty-forum layout; its init step ignores the saved state and
 * does nothing.
 */
package com.mobile.gamemodule.ui

import android.os.Bundle
import com.mobile.basemodule.base.BaseFragment
import com.mobile.gamemodule.R

internal class GameDetailEmptyForumFragment : BaseFragment() {
  override fun getLayoutId(): Int {
    return R.layout.game_fragment_empty_forum
  }

  override fun init(savedInstanceState: Bundle?) {
  }
}
