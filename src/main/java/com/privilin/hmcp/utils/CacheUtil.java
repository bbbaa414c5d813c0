/*
 * Keeps a process-wide in-memory cache of objects by string key, where an entry can be given a
 * lifetime in milliseconds after which it removes itself. Timed entries get a task on a single
 * background scheduler. That task later takes the same class lock as the public methods and
 * removes the key with status EXPIRED. Explicit removal, replacement by a new put, and removal by
 * tag all cancel that task. When the entry carries a listener, its callback reports whether the
 * value was cancelled or expired.
 */
package com.privilin.hmcp.utils;

import com.blankj.utilcode.util.LogUtils;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CacheUtil {

    private static final String TAG = CacheUtil.class.getSimpleName();

    /**
     * Holds all cache entries; read and written only under the CacheUtil class lock, which every
     * public method and the expiry task take.
     */
    private static final Map<String, Entity> mCaches = new HashMap<>();

    /**
     * One thread runs every expiry task, so expiries run one at a time in due-time order.
     */
    private static final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();

    public static synchronized Object get(String key){
        LogUtils.d(TAG,"key:"+key);
        Entity entity = mCaches.get(key);
        // An absent key and a key stored with a null value both give null.
        return entity == null ? null : entity.getValue();
    }
    public static synchronized void put(String key, Object value){
        LogUtils.d(TAG,"key:"+key);
        // Expire 0 means no timer, so the entry stays until removed or replaced.
        put(key,value,0);
    }
    /**
     * Always reports CANCELED to the listener; use remove(key, status) to choose the status.
     */
    public static synchronized Object remove(String key){
        LogUtils.d(TAG,"key:"+key);
        Entity entity = mCaches.remove(key);
        if(entity == null){
            return null;
        }

        Future future = entity.getFuture();

        // The callback fires only for entries with a timer, because the put overloads keep a
        // listener only when expire > 0.
        if(future != null){
            future.cancel(true);
            if(entity.listener != null){
                entity.listener.onCacheRemove(key,entity.getValue(),Listener.Status.CANCELED);
            }
        }
        return entity.getValue();
    }

    public static synchronized void removeByTag(String tag){
        LogUtils.d(TAG,"key:"+tag);
        // iterate over a copy, since remove() modifies mCaches
        for (Map.Entry<String,Entity> entry: new HashMap<>(mCaches).entrySet()) {
            if(entry != null){
                String key = entry.getKey();
                Entity entity = entry.getValue();
                // A null or empty tag matches nothing, and entries stored without a tag never
                // match.
                if(!TextUtils.isEmpty(tag) && tag.equals(entity.getTag())){
                    remove(key,Listener.Status.CANCELED);
                }
            }
        }
    }

    /**
     * Counts entries whose timers have not fired yet as well as untimed ones.
     */
    public static synchronized int size(){
        return mCaches.size();
    }

    public static synchronized void put(final String key, Object value, long expire){
        LogUtils.d(TAG,"key:"+key+",expire:"+expire);
        // Replacing a key cancels its old timer, and the old listener hears CANCELED before the
        // new value is stored.
        remove(key,Listener.Status.CANCELED);
        // For example, expire 5000 removes the key about 5 s later with EXPIRED; 0 or a negative
        // value keeps it until removed.
        if(expire > 0){
            Future future = expireLater(key, expire);
            mCaches.put(key, new Entity(value,future));
        }else{
            mCaches.put(key, new Entity(value,null));
        }
    }

    public static synchronized <T> T get(String key, Class<T> clazz) {
        LogUtils.d(TAG,"key:"+key);
        // Throws ClassCastException if the stored value is not a clazz instance; null passes
        // through as null.
        return clazz.cast(get(key));
    }

    public static synchronized void put(final String key, Object value, long expire, String tag, Listener listener){
        LogUtils.d(TAG,"key:"+key+",expire:"+expire);
        remove(key,Listener.Status.CANCELED);
        if(expire > 0){
            Future future = expireLater(key, expire);

            Entity entity = new Entity(value,future);
            entity.setListener(listener);
            entity.setTag(tag);
            mCaches.put(key, entity);
        }else{
            // With no expiry the listener is not kept, so no callback fires; the tag is kept for
            // removeByTag.
            Entity entity = new Entity(value,null);
            entity.setTag(tag);
            mCaches.put(key, entity);
        }
    }

    public static synchronized Object remove(String key, Listener.Status status) {
        LogUtils.d(TAG,"key:"+key);
        Entity entity = mCaches.remove(key);
        if(entity == null){
            return null;
        }

        Future future = entity.getFuture();

        if(future != null){
            future.cancel(true);
            if(entity.listener != null){
                entity.listener.onCacheRemove(key,entity.getValue(),status);
            }
        }
        return entity.getValue();
    }

    public static synchronized void put(final String key, Object value, long expire, Listener listener){
        LogUtils.d(TAG,"key:"+key+",expire:"+expire);
        remove(key,Listener.Status.CANCELED);

        if(expire > 0){
            Future future = expireLater(key, expire);

            Entity entity = new Entity(value,future);
            entity.setListener(listener);
            mCaches.put(key, entity);
        }else{
            mCaches.put(key, new Entity(value,null));
        }
    }

    // Removes the key with EXPIRED after expire ms, unless its task was cancelled while it waited
    // for the lock.
    private static Future expireLater(final String key, long expire){
        return mExecutor.schedule(
                () -> {
                    synchronized (CacheUtil.class){
                        // cancel(true) only sets the interrupt flag on a task blocked waiting for
                        // the lock. Checking it here stops a cancelled task from removing a newer
                        // entry stored under the same key.
                        if(Thread.currentThread().isInterrupted()){
                            return;
                        }
                        LogUtils.d(TAG,"remove key:"+key);
                        remove(key,Listener.Status.EXPIRED);
                    }
                },
                expire, TimeUnit.MILLISECONDS);
    }

    /**
     * onCacheRemove runs while the CacheUtil lock is held, on the expiry thread for EXPIRED and on
     * the caller's thread for CANCELED.
     */
    public interface Listener {

        enum Status {
            CANCELED,
            EXPIRED
        }

        void onCacheRemove(String key,Object value, Status remove);

    }

    /**
     * Bundles a cached value with its optional expiry task, listener and tag.
     */
    public static class Entity{
        private String tag;

        public Entity(Object value, Future future) {
            this.value = value;
            this.future = future;
        }

        public Entity(Object value, Future future, Listener listener) {
            this.value = value;
            this.future = future;
            this.listener = listener;
        }

        private Object value;
        private Future future;

        public Future getFuture() {
            return future;
        }

        public Listener getListener() {
            return listener;
        }

        private Listener listener;

        public String getTag() {
            return tag;
        }

        public Object getValue() {
            return value;
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
