/*
 * Immutable wrapper carrying one boolean saying whether something is shown.
 */
package app.model

class ShowFlag(val show: Boolean)
