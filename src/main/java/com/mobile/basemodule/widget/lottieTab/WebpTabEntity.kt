package com.mobile.basemodule.widget.lottieTab

import androidx.annotation.DrawableRes

/**
 * One bottom tab: its title and tag, the animated webp asset shown while selected, the icon shown
 * while not, and the icon shown instead of the selected one while "back to top" is offered.
 */
class WebpTabEntity(
    val title: String,
    val tag: Int,
    val selectedWebp: String,
    @DrawableRes val unselectedIcon: Int,
    @DrawableRes val backTopIcon: Int
)
