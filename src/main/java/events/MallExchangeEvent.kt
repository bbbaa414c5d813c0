package events

/**
 * Posted on the event bus after an exchange in the mall.
 */
class MallExchangeEvent
