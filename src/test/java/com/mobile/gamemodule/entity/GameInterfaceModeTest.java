package com.mobile.gamemodule.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The playing screen's normal mode holds the controller, menu, network and keyboard states and
 * none of the loading or edit states.
 */
public class GameInterfaceModeTest {

    @Test
    public void normalModeHoldsItsStates() {
        int normal = GameInterfaceMode.normal;
        assertTrue(GameInterfaceModeKt.containsMode(normal, GameInterfaceMode.STATUS_CONTROLLER));
        assertTrue(GameInterfaceModeKt.containsMode(normal, GameInterfaceMode.STATUS_GAME_MENU));
        assertTrue(GameInterfaceModeKt.containsMode(normal, GameInterfaceMode.STATUS_NET_STATUS));
        assertTrue(GameInterfaceModeKt.containsMode(normal, GameInterfaceMode.STATUS_KEYBOARD));
        assertFalse(GameInterfaceModeKt.containsMode(normal, GameInterfaceMode.STATUS_LOADING));
        assertFalse(GameInterfaceModeKt.containsMode(normal, GameInterfaceMode.STATUS_GAME_PAD_EDIT));
        assertFalse(GameInterfaceModeKt.containsMode(normal, 0));
    }
}
