/*
 * Finds the id of an anim resource by name in the app's own package, or 0 when none exists.
 */
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;

class AnimationResourceLookup {
    static int getAnimationResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
}
