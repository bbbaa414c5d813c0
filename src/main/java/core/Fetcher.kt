package core

/** Fetches a service's interface anew each time it is called. */
interface Fetcher<T> {
    fun fetch(): T
}
