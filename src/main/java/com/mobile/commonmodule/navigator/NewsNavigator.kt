package com.mobile.commonmodule.navigator

/**
 * News links (a channel link of type "zx"): a news item is a forum content, opened by its id.
 */
class NewsNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

    fun openNews(id: String) = Navigator.instance.forumNavigator.openContentDetail(id)
}
