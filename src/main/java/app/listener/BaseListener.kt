package app.listener

/**
 * Common type of the observers an ObserverRegistry holds.
 */
interface BaseListener
