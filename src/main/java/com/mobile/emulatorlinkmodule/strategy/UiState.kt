/*
 * Closed set of screen states: loading, playing and key editing.
 */
package com.mobile.emulatorlinkmodule.strategy

sealed class UiState {
    object Loading : UiState()
    object Playing : UiState()
    object KeyEditor : UiState()
}
