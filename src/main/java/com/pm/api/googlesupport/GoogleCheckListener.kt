package com.pm.api.googlesupport

/**
 * Handed to the app manager to hear of the Google frame check.
 */
interface GoogleCheckListener
