/*
 * An empty class; it has no fields or methods of its own.
 */
package com.mobile.commonmodule.entity

class CommonExitGameAdEntity
