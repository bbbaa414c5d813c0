/*
 * Mutable holder that groups a package name with a download URL and a file path.
 */
package com.pm.api.googlesupport

class GoogleDownloadInfo {
    var pkgName: String = ""
    var downloadUrl: String = ""
    var filepath: String = ""
}
