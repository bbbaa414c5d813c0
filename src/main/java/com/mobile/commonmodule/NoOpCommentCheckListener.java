/*
 * Implements the three mode callbacks of CommentConfigUtils.CommentCheckListener with empty
 * bodies. Normal, closed and maintenance notifications all cause no action.
 */
package com.mobile.commonmodule;

import com.mobile.commonmodule.utils.CommentConfigUtils;

public class NoOpCommentCheckListener implements CommentConfigUtils.CommentCheckListener {
    @Override
    public void nomalMode() {

    }

    @Override
    public void closeMode() {

    }

    @Override
    public void maintenanceMode() {

    }
}
