package com.mobile.commonmodule.entity

/**
 * A game of the download list, by its gid and package name, as the download tasks are kept.
 */
class DownloadGameTaskEntity {
    var gid: String? = null
    var packageName: String? = null
}
