package runtime

/** The runtime's state of this process: its service table. */
object RuntimeHolder {
    val binderRegistry = BinderRegistry()
}
