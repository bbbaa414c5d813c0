/*
 * A contract for reporting monitoring events, plus the shared string keys callers use to label
 * them. An event is named by a module, a phase and an entity taken from the constant groups below,
 * with details put into a map under the EVENT_PARAM keys. The three methods take the same labels
 * but differ in their detail arguments: chain-init and gaming events carry a message, while plain
 * monitor events carry a step and an ISP string.
 */
package com.alibaba.cloudgame.service.protocol;

import java.util.Map;

public interface CGGameEventReportProtocol {


     /**
      * The single module value defined here, passed as the module argument.
      */
     String EVENT_MODULE_ALICGPAAS = "alicgPaaS";

     /**
      * Phase values for the phase argument; more phase values are declared further down.
      */
     String EVENT_PHASE_LOADPLUGIN = "loadPlugin";
     String EVENT_PHASE_FLOW = "flow";
     String EVENT_PHASE_INIT = "init";
     String EVENT_PHASE_QUIT = "quit";
     String EVENT_PHASE_PING = "ping";
     String EVENT_PHASE_RESTART = "restart";
     String EVENT_PHASE_SHEDULE = "shedule";
     String EVENT_PHASE_START = "start";
     String EVENT_PHASE_CHANGENET = "changeNet";
     String EVENT_PHASE_EVENT = "event";

     /**
      * Entity values naming which part of the flow an event concerns.
      */
     String EVENT_ENTITY_NODE = "node";
     String EVENT_ENTITY_PAAS = "paas";
     String EVENT_ENTITY_MTOP = "mtop";
     String EVENT_ENTITY_ISV = "isv";
     String EVENT_ENTITY_ACCS = "accs";
     String EVENT_ENTITY_LAUNCH = "launch";
     String EVENT_ENTITY_BROADCAST = "broadCast";
     String EVENT_ENTITY_CONFIG = "config";


     /**
      * Keys for entries in the extra-parameter or args maps sent with an event.
      */
     String EVENT_PARAM_CHAINID = "chainId";
     String EVENT_PARAM_REQUESTID = "requestId";
     String EVENT_PARAM_CODE = "code";
     String EVENT_PARAM_MSG = "msg";
     String EVENT_PARAM_API = "api";
     String EVENT_PARAM_ISP = "isp";
     String EVENT_PARAM_JANKDATA = "jankData";
     String EVENT_PARAM_STUTTER = "stutter";
     String EVENT_PARAM_STATE = "_state";
     String EVENT_PARAM_PARAMS = "params";
     String EVENT_PARAM_AREAID = "areaId";
     String EVENT_PARAM_REGIONID = "regionId";
     String EVENT_PARAM_INSTANCEID = "instanceId";
     String EVENT_PARAM_GAME_ISV = "gameIsv";
     String EVENT_PARAM_GAME_STAGE = "game_stage";
     String EVENT_PARAM_DISPATCH_MODE = "dispatchMode";
     String EVENT_PARAM_TIMESTAMP = "timestamp";
     String EVENT_PARAM_GAME_SESSION = "gameSession";
     String EVENT_PARAM_TIMESTAMP_OFFSET = "timestampOffset";
     String EVENT_PARAM_START_SEQ = "startSeq";
     String EVENT_PARAM_TRACK_INFO = "trackInfo";
     String EVENT_PARAM_MONITOR_NETWORK_ACCESS = "monitor_networkAccess";

     String EVENT_PARAM_REAL_RESOLUTION = "realResolution";
     String EVENT_PARAM_CLIENT_RESOLUTION = "clientResolution";

     /**
      * Further phase values, used in the same way as the group above.
      */
     String EVENT_PHASE_GAME_GET_EVENT = "gameGetEvent";
     String EVENT_PHASE_OTHER = "other";
     String EVENT_PHASE_RUNNING = "running";


     /**
      * Reports an event in the init chain; code is an Object, so callers may pass a number or a
      * string, and chainId links events of one chain.
      */
     void reportMonitorChainInitEvent(final String module, final String phase,
                                    final String entity,
                                    final Object code, final String msg,
                                    final String chainId,
                                    final Map<String, Object> extraParams);

     /**
      * Unlike the other two methods, this one takes a step and an isp value instead of a message,
      * with its details in args.
      */
     void reportMonitorEvent(final String module, final String phase,
                                      final String entity, final String step,
                                      final Object code, final String isp,
                                      final String chainId,
                                      final Map<String, Object> args);

     /**
      * Same arguments as the init-chain method, used for events raised while a game is running.
      */
     void reportMonitorChainGamingEvent(final String module, final String phase,
                                     final String entity,
                                     final Object code, final String msg,
                                     final String chainId,
                                     final Map<String, Object> extraParams);

}
