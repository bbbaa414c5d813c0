/*
 * Holds the choice of restart strategy and archive strategy as ints, plus an open map of extra
 * parameters. The two static checks test whether an int lies in the range spanned by the matching
 * constants.
 */
package com.alibaba.cloudgame.service.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * restart的策略
 */
public class  CGGameCoreRestartObj implements Serializable {

  public static int TYPE_RESTART_STRATEGY_PRIORITY_SEVER = 0;
  public static int TYPE_RESTART_STRATEGY_PRIORITY_VM_CONTAINER = 1;
  public static int TYPE_RESTART_STRATEGY_PRIORITY_GETSLOTS = 2;


  public static int ARCHIVE_RESTART_STRATEGY_PRIORITY_AGENT = 0;
  public static int ARCHIVE_RESTART_STRATEGY_PRIORITY_PRE = 1;

  /**
   * Defaults to 0, the first restart type.
   */
  public int restartType = TYPE_RESTART_STRATEGY_PRIORITY_SEVER;
  public int restartArchive =  ARCHIVE_RESTART_STRATEGY_PRIORITY_AGENT;

  public Map<String, Object> extraParams = new HashMap<>();

  /**
   * Inclusive range check against the current constant values: 0 and 1 pass, while 2 or -1 return
   * false.
   */
  public static boolean isValidRestartArchive(int aValue) {
    return aValue >= ARCHIVE_RESTART_STRATEGY_PRIORITY_AGENT && aValue <= ARCHIVE_RESTART_STRATEGY_PRIORITY_PRE;
  }

  /**
   * Passes 0, 1 and 2; 3 fails because it is above TYPE_RESTART_STRATEGY_PRIORITY_GETSLOTS.
   */
  public static boolean isValidRestartType(int aValue) {
    return aValue >= TYPE_RESTART_STRATEGY_PRIORITY_SEVER && aValue <= TYPE_RESTART_STRATEGY_PRIORITY_GETSLOTS;
  }



}
