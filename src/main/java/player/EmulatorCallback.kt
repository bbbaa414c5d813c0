package player

/**
 * An observer of the emulator, registered with the emulator observer hub under a key.
 */
interface EmulatorCallback
