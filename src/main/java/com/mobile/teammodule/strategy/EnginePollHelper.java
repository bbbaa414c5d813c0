/*
 * Calls Poll on the ITMGContext instance every 50 ms through a Handler while a static flag allows
 * it. start creates one instance and schedules polling; stop removes the pending task and drops
 * the instance; pause and resume only toggle the flag.
 */
package com.mobile.teammodule.strategy;

import android.os.Handler;

import com.tencent.TMG.ITMGContext;

public class EnginePollHelper {

  private static EnginePollHelper instance;
  private static boolean pollEnabled = true;

  /**
   * Uses the Looper of the thread that first calls start.
   */
  private Handler handler = new Handler();

  private Runnable pollTask = new Runnable() {
    @Override
    public void run() {
      if (pollEnabled) {
        // 上层暂停时跳过底层 poll
        if (ITMGContext.GetInstance(null) != null) {
          ITMGContext.GetInstance(null).Poll();
        }
      }
      // Reposts even while paused, so only stop ends the loop.
      handler.postDelayed(pollTask, 50);
    }
  };

  public static void start() {
    if (instance == null) {
      instance = new EnginePollHelper();
      instance.schedulePoll();
    }
  }

  public static void stop() {
    if (instance != null) {
      instance.cancelPoll();
      instance = null;
    }
  }

  // 暂停底层 poll
  public static void pausePolling() {
    pollEnabled = false;
  }

  // 恢复底层 poll
  public static void resumePolling() {
    pollEnabled = true;
  }

  private void schedulePoll() {
    handler.postDelayed(pollTask, 50);
  }

  private void cancelPoll() {
    handler.removeCallbacks(pollTask);
  }
}
