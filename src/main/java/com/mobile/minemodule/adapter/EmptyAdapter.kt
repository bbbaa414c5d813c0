/*
 * Declares an empty class with no body, members or supertype.
 */
package com.mobile.minemodule.adapter

class EmptyAdapter
