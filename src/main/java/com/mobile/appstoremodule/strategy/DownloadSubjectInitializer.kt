/*
 * Function object that builds a new DownloadEventSubject on every call.
 */
package com.mobile.appstoremodule.strategy

object DownloadSubjectInitializer :()-> DownloadEventSubject{
    override fun invoke(): DownloadEventSubject = DownloadEventSubject()
}
