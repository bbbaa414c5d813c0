package model

/**
 * Posted on the event bus to switch the find page to its partner tab.
 */
class SwitchPartnerTabEvent
