package runtime

/** Gives the service object that a retrying proxy calls; asked again after each remote failure. */
interface BinderProvider {
    fun provide(): Any
}
