/*
 * Checks GamePlayingManager.exitGame against a session built by hand: a game detail, play state 1,
 * a queue start time and an active play controller. Two prepare observers are registered and one
 * is removed before the exit, so the counts show that the observer still registered is told to
 * dismiss its queue dialog once and the removed one not at all. reset in tearDown clears the
 * singleton for the next test.
 */
package com.mobile.gamemodule.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.mobile.gamemodule.entity.GameDetailRespEntity;
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver;

import org.junit.After;
import org.junit.Test;

/**
 * Leaving a game: the prepare observers still registered are told to close the queue dialog, and
 * the session, queue and play controller are cleared.
 */
public class GamePlayingManagerTest {

    private static class QueueObserver implements ZennoRioPrepareObserver {
        int dismissed;

        @Override
        public void notifyQueueInfo(int current, int total, boolean showAd) {
        }

        @Override
        public void notityDismissQueueDialog() {
            dismissed++;
        }
    }

    @After
    public void tearDown() {
        GamePlayingManager.INSTANCE.reset();
    }

    @Test
    public void exitGameDismissesQueueDialogsAndClearsTheSession() {
        GamePlayingManager manager = GamePlayingManager.INSTANCE;
        QueueObserver window = new QueueObserver();
        QueueObserver removed = new QueueObserver();
        // Each observer is passed as both arguments; removePrepareObserver below is called with
        // that same object.
        manager.addPrepareObserver(window, window);
        manager.addPrepareObserver(removed, removed);
        manager.removePrepareObserver(removed);

        GameDetailRespEntity detail = new GameDetailRespEntity();
        detail.setGame_id("g1");
        manager.getGameState().setGameDetail(detail);
        manager.getGameState().setPlayState(1);
        // Game detail, play state, queue time and controller each give one of the four assertions
        // below something for exitGame to clear.
        manager.getQueueState().setQueueTime(System.currentTimeMillis());
        manager.getPlayController().setActive(true);

        manager.exitGame();

        assertEquals(1, window.dismissed);
        assertEquals(0, removed.dismissed);
        assertNull(manager.getGameState().getGameDetail());
        assertFalse(manager.getGameState().isGameStarted());
        assertFalse(manager.getQueueState().hasStartQueue());
        assertFalse(manager.getPlayController().isActive());
        // Removes the observer that stayed registered through the exit, before reset runs.
        manager.removePrepareObserver(window);
    }
}
