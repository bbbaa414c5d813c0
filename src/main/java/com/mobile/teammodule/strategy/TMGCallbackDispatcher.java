/*
 * Fans voice engine events out to listeners by event type. The engine gets the single delegate
 * from getDelegate, and on each event that delegate looks up the list for the event's type and
 * calls every listener in it in the order they were added. Listeners are added per type without
 * duplicates and removed one at a time, and all of them share one lazily created instance.
 */
package com.mobile.teammodule.strategy;

import android.content.Intent;

import com.mobile.teammodule.listener.ItmgEventListener;
import com.tencent.TMG.ITMGContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each voice engine event to the listeners registered for its type.
 */
public class TMGCallbackDispatcher {

    /**
     * Created by the first getInstance call and kept from then on.
     */
    private static TMGCallbackDispatcher instance;

    /**
     * When a type has no list, or its list has been emptied, that type's events reach no one.
     */
    private final Map<ITMGContext.ITMG_MAIN_EVENT_TYPE, List<ItmgEventListener>> listeners = new HashMap<>();

    private final ITMGContext.ITMGDelegate delegate = new ITMGContext.ITMGDelegate() {
        @Override
        public void OnEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent data) {
            List<ItmgEventListener> list = listeners.get(type);
            if (list == null) {
                return;
            }
            // a listener may remove itself while it is called
            for (ItmgEventListener listener : new ArrayList<>(list)) {
                listener.onEvent(type, data);
            }
        }
    };

    /**
     * Synchronized so that two threads calling this for the first time still get the same
     * instance.
     */
    public static synchronized TMGCallbackDispatcher getInstance() {
        if (instance == null) {
            instance = new TMGCallbackDispatcher();
        }
        return instance;
    }

    public ITMGContext.ITMGDelegate getDelegate() {
        return delegate;
    }

    public void addListener(ITMGContext.ITMG_MAIN_EVENT_TYPE type, ItmgEventListener listener) {
        List<ItmgEventListener> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        // A listener that is already in the list is not added again, so registering it twice still
        // gives one call per event.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeListener(ITMGContext.ITMG_MAIN_EVENT_TYPE type, ItmgEventListener listener) {
        List<ItmgEventListener> list = listeners.get(type);
        if (list != null) {
            // Removing a listener that was never added does nothing, and a list left empty stays
            // in the map.
            list.remove(listener);
        }
    }
}
