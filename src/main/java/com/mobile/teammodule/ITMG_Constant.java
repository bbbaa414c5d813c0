/*
 * Groups integer codes into three nested interfaces: main event types, user event IDs and log
 * levels. Interface fields are implicitly public static final, so each value is a compile-time
 * constant that code can use in switch case labels or comparisons. The three groups reuse the same
 * numbers, so a value means something only together with the group it is read against.
 */
package com.mobile.teammodule;

public interface ITMG_Constant {

    /**
     * The codes run from 0 to 38 with no gaps, and 0 (NONE) sits below every real event type. A
     * new entry must take an unused number, because two equal constants would be indistinguishable
     * in a switch.
     */
    interface MainEvent {
        int ITMG_MAIN_EVENT_TYPE_NONE = 0;

        int ITMG_MAIN_EVENT_TYPE_ENTER_ROOM = 1;
        int ITMG_MAIN_EVENT_TYPE_EXIT_ROOM = 2;
        int ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT = 3;
        int ITMG_MAIN_EVNET_TYPE_USER_UPDATE = 4;
        int ITMG_MAIN_EVENT_TYPE_NUMBER_OF_USERS_UPDATE = 5;       ///< User number update
        int ITMG_MAIN_EVENT_TYPE_NUMBER_OF_AUDIOSTREAMS_UPDATE = 6; ///< Audio stream number update
        int ITMG_MAIN_EVENT_TYPE_RECONNECT_START = 7;
        int ITMG_MAIN_EVENT_TYPE_RECONNECT_SUCCESS = 8;
        int ITMG_MAIN_EVENT_TYPE_SWITCH_ROOM = 9;
        int ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_TYPE = 10;
        int ITMG_MAIN_EVENT_TYPE_AUDIO_DATA_EMPTY = 11;
        int ITMG_MAIN_EVENT_TYPE_ROOM_SHARING_START = 12;
        int ITMG_MAIN_EVENT_TYPE_ROOM_SHARING_STOP = 13;

        int ITMG_MAIN_EVENT_TYPE_RECORD_COMPLETED = 14;
        int ITMG_MAIN_EVENT_TYPE_RECORD_PREVIEW_COMPLETED = 15;
        int ITMG_MAIN_EVENT_TYPE_RECORD_MIX_COMPLETED = 16;
        int ITMG_MAIN_EVNET_TYPE_USER_VOLUMES = 17; ///< User volume
        int ITMG_MAIN_EVENT_TYPE_ACCOMPANY_FINISH = 18;
        int ITMG_MAIN_EVENT_TYPE_SERVER_AUDIO_ROUTE_EVENT = 19;
        int ITMG_MAIN_EVENT_TYPE_CUSTOMDATA_UPDATE = 20;
        int ITMG_MAIN_EVENT_TYPE_REALTIME_ASR = 21;
        int ITMG_MAIN_EVENT_TYPE_CHORUS_EVENT = 22;
        int ITMG_MAIN_EVENT_TYPE_CHANGETEAMID = 23;
        int ITMG_MAIN_EVENT_TYPE_AGE_DETECTED = 24;
        int ITMG_MAIN_EVENT_TYPE_HARDWARE_TEST_RECORD_FINISH = 25;
        int ITMG_MAIN_EVENT_TYPE_HARDWARE_TEST_PREVIEW_FINISH = 26;

        int ITMG_MAIN_EVNET_TYPE_PTT_RECORD_COMPLETE = 27;
        int ITMG_MAIN_EVNET_TYPE_PTT_UPLOAD_COMPLETE = 28;
        int ITMG_MAIN_EVNET_TYPE_PTT_DOWNLOAD_COMPLETE = 29;
        int ITMG_MAIN_EVNET_TYPE_PTT_PLAY_COMPLETE = 30;
        int ITMG_MAIN_EVNET_TYPE_PTT_SPEECH2TEXT_COMPLETE = 31;
        int ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_COMPLETE = 32;
        int ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_IS_RUNNING = 33;
        int ITMG_MAIN_EVNET_TYPE_PTT_TEXT2SPEECH_COMPLETE = 34;
        int ITMG_MAIN_EVNET_TYPE_PTT_TRANSLATE_TEXT_COMPLETE = 35;

        int ITMG_MAIN_EVNET_TYPE_ROOM_MANAGEMENT_OPERATOR = 36;

        int ITMG_MAIN_EVNET_TYPE_VOICE_CHANGER_FETCH_COMPLETE = 37; ///< Voice changer fetch complete
        int ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_QUALITY = 38;          ///< Room quality change
    }

    /**
     * Only 1, 2, 5 and 6 are defined; 3 and 4 have no name here. These values overlap MainEvent's
     * ENTER_ROOM and EXIT_ROOM, so they must be matched against the user event group.
     */
    interface UserEvent {
        int ITMG_EVENT_ID_USER_ENTER = 1;         ///< User entry event
        int ITMG_EVENT_ID_USER_EXIT = 2;          ///< User exit event
        int ITMG_EVENT_ID_USER_HAS_AUDIO = 5;     ///< User has audio event
        int ITMG_EVENT_ID_USER_NO_AUDIO = 6;      ///< User no audio event
    }

    /**
     * NONE is -1, and the remaining levels rise from 1 to 4; no level uses 0.
     */
    interface LogLevel{
        /// None level
        int ITMG_LOG_LEVEL_NONE = -1;

        /// Error level
        int ITMG_LOG_LEVEL_ERROR = 1;

        /// Info level
        int ITMG_LOG_LEVEL_INFO = 2;

        /// Debug level
        int ITMG_LOG_LEVEL_DEBUG = 3;

        /// Verbose level
        int ITMG_LOG_LEVEL_VERBOSE = 4;
    }
}
