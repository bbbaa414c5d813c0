/*
 * Marker annotation for type usages, stored in class files but not visible through reflection.
 */
package app.marker

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker
