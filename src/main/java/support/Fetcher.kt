package support

/** The runtime's fetcher under the name these files import; its body is core.Fetcher. */
typealias Fetcher<T> = core.Fetcher<T>
