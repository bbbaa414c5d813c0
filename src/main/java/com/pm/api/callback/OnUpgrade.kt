package com.pm.api.callback

/**
 * Handed to the app manager to hear of game upgrades.
 */
interface OnUpgrade
