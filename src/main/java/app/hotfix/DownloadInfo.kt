/*
 * Mutable holder for a download's file name, URL and hash.
 */
package app.hotfix

internal class DownloadInfo {
    var fileName = ""
    var downloadUrl = ""
    var fileHash = ""
}
