// Stand-in for AndroidEventBus (org.simple.eventbus, not served by any registry): the thread a
// subscriber runs on. Written from the project's callers.
package org.simple.eventbus;

public enum ThreadMode {
    /** The main (UI) thread. */
    MAIN,
    /** The posting thread. */
    POST,
    /** A background thread. */
    ASYNC
}
