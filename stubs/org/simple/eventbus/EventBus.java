// Stand-in for AndroidEventBus (org.simple.eventbus, not served by any registry), written from the
// project's callers: register() collects an object's @Subscriber methods, post(event[, tag])
// delivers the event to every method whose parameter type accepts it and whose tag matches, on the
// thread its mode names (MAIN through the main Looper).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static volatile EventBus sDefault;

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Map<String, Object>> mStickyEvents = new HashMap<>();
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool();
    private Handler mMainHandler;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                String name = c.getName();
                if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                        || name.startsWith("androidx.")) {
                    break;
                }
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber a = m.getAnnotation(Subscriber.class);
                    if (a == null || m.getParameterTypes().length != 1 || m.isBridge()) {
                        continue;
                    }
                    if (isOverriddenBelow(subscriber.getClass(), c, m)) {
                        continue;
                    }
                    m.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, m, box(m.getParameterTypes()[0]), a.tag(), a.mode()));
                }
            }
        }
    }

    /** Registers, then delivers the sticky events the subscriber's methods accept. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<Object[]> stickies = new ArrayList<>();
        synchronized (mStickyEvents) {
            for (Map<String, Object> byTag : mStickyEvents.values()) {
                for (Map.Entry<String, Object> e : byTag.entrySet()) {
                    stickies.add(new Object[]{e.getValue(), e.getKey()});
                }
            }
        }
        for (Object[] sticky : stickies) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber && s.accepts(sticky[0], (String) sticky[1])) {
                    dispatch(s, sticky[0]);
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            List<Subscription> gone = new ArrayList<>();
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    gone.add(s);
                }
            }
            mSubscriptions.removeAll(gone);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String t = tag == null ? DEFAULT_TAG : tag;
        for (Subscription s : mSubscriptions) {
            if (s.accepts(event, t)) {
                dispatch(s, event);
            }
        }
    }

    public void postSticky(Object event) {
        postSticky(event, DEFAULT_TAG);
    }

    public void postSticky(Object event, String tag) {
        if (event == null) {
            return;
        }
        String t = tag == null ? DEFAULT_TAG : tag;
        synchronized (mStickyEvents) {
            Map<String, Object> byTag = mStickyEvents.get(event.getClass());
            if (byTag == null) {
                byTag = new HashMap<>();
                mStickyEvents.put(event.getClass(), byTag);
            }
            byTag.put(t, event);
        }
        post(event, t);
    }

    public void removeStickyEvent(Class<?> eventClass) {
        synchronized (mStickyEvents) {
            mStickyEvents.remove(eventClass);
        }
    }

    public void removeStickyEvent(Class<?> eventClass, String tag) {
        synchronized (mStickyEvents) {
            Map<String, Object> byTag = mStickyEvents.get(eventClass);
            if (byTag != null) {
                byTag.remove(tag == null ? DEFAULT_TAG : tag);
            }
        }
    }

    private void dispatch(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                s.invoke(event);
                break;
            case ASYNC:
                mAsyncExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        s.invoke(event);
                    }
                });
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    s.invoke(event);
                } else {
                    mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            s.invoke(event);
                        }
                    });
                }
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private static boolean isOverriddenBelow(Class<?> leaf, Class<?> declaring, Method m) {
        for (Class<?> c = leaf; c != null && c != declaring; c = c.getSuperclass()) {
            try {
                if (c.getDeclaredMethod(m.getName(), m.getParameterTypes()).isAnnotationPresent(Subscriber.class)) {
                    return true;
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
        return false;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private final class Subscription {
        /**
         * The subscriber is held by a strong reference, so it stays reachable until unregister;
         * the library keeps subscribers in weak references.
         */
        final Object subscriber;
        final Method method;
        final Class<?> paramType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> paramType, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.paramType = paramType;
            this.tag = tag;
            this.mode = mode;
        }

        boolean accepts(Object event, String eventTag) {
            return tag.equals(eventTag) && paramType.isInstance(event);
        }

        /**
         * An exception thrown by the subscriber method is rethrown here to the caller of post or
         * to the executing thread, where the library catches and prints it.
         */
        void invoke(Object event) {
            if (!mSubscriptions.contains(this)) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
        }
    }
}
