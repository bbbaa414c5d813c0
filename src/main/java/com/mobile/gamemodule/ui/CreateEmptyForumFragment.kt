/*
 * Function object that builds a new empty-forum fragment on each call.
 */
package com.mobile.gamemodule.ui

private object CreateEmptyForumFragment : () -> GameDetailEmptyForumFragment {
  override fun invoke(): GameDetailEmptyForumFragment = GameDetailEmptyForumFragment()
}
