package event

/**
 * Posted on the event bus to have the mall reload the user's balances.
 */
class RefreshAssetsEvent
