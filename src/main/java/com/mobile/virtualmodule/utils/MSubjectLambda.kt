/*
 * A lambda that fetches VirtualSubjectManager's subject each time it is called.
 */
package com.mobile.virtualmodule.utils

private val mSubjectLambda = { VirtualSubjectManager.getSubject() }
