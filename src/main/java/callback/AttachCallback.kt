package callback

/**
 * An observer that can be attached to a service under a key.
 */
interface AttachCallback
