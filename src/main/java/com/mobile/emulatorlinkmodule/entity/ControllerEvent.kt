/*
 * Builds a direction event from an integer direction state. It always creates a main entry holding
 * the state and its vector, and for diagonal states it also creates one sub entry per axis. Each
 * diagonal is the sum of two axis states: 18 = 16 + 2 splits into 16 (-1,0) and 2 (0,-1), which
 * together match its own vector (-1,-1).
 */
package com.mobile.emulatorlinkmodule.entity

class ControllerEvent(directionState: Int) {
    companion object {
        // Splits a diagonal direction state into its two axis direction states
        fun getSubDirectionState(directionState: Int?): MutableList<Int>? {
            val result = mutableListOf<Int>()
            // Axis states 2, 4, 8 and 16, null input and unknown values all return null, and the
            // list built above is then dropped.
            return when (directionState) {
                18 -> {
                    result.apply {
                        add(16)
                        add(2)
                    }
                }
                6 -> {
                    result.apply {
                        add(4)
                        add(2)
                    }
                }
                12 -> {
                    result.apply {
                        add(4)
                        add(8)
                    }
                }
                24 -> {
                    result.apply {
                        add(16)
                        add(8)
                    }
                }
                else -> null
            }
        }
    }

    /**
     * Always set in init, even though the type is nullable.
     */
    var mainEvent: ControllerEventEntity? = null
    /**
     * Not read or written anywhere in this class.
     */
    var userSubEvent = false
    var subEventList = mutableListOf<ControllerEventEntity>()

    init {
        mainEvent = ControllerEventEntity().apply {
            this.data = directionState.toDirectionVector()
            this.directionState = directionState
        }
        // Adds nothing for non-diagonal states, so subEventList stays empty for them.
        getSubDirectionState(directionState)?.forEach {
            subEventList.add(
                ControllerEventEntity().apply {
                    this.data = it.toDirectionVector()
                    this.directionState = it
                }
            )
        }
    }

    /**
     * Unknown states map to null, so the main entry's data is null for them. Here 8 gives +1 on y
     * and 2 gives -1 on y.
     */
    fun Int.toDirectionVector(): Pair<Float, Float>? {
        return when (this) {
            4 -> Pair<Float, Float>(1f, 0f)
            8 -> Pair<Float, Float>(0f, 1f)
            16 -> Pair<Float, Float>(-1f, 0f)
            2 -> Pair<Float, Float>(0f, -1f)
            6 -> Pair<Float, Float>(1f, -1f)
            18 -> Pair<Float, Float>(-1f, -1f)
            24 -> Pair<Float, Float>(-1f, 1f)
            12 -> Pair<Float, Float>(1f, 1f)
            else -> null
        }
    }
}
