package callback

/**
 * An observer of downloads, attached to the app store service under a key.
 */
interface DownloadCallback : AttachCallback
