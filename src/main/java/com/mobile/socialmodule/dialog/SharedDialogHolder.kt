/*
 * Internal singleton with no members, so it keeps no state and offers nothing.
 */
package com.mobile.socialmodule.dialog

internal object SharedDialogHolder
