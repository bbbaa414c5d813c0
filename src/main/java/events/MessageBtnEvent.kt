package events

/**
 * Posted on the event bus with the action and parameters of a relayed message button.
 */
class MessageBtnEvent(val action: String?, val params: String?)
