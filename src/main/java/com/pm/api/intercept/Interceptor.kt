package com.pm.api.intercept

/**
 * Handed to the app manager for a method of a system service it intercepts.
 */
interface Interceptor
