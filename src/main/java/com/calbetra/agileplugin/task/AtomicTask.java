/*
 * Runs runnables one at a time for each string key, in the order they were enqueued. enqueue
 * appends a task to its key's list while holding the queues lock and schedules drainTask through
 * PluginTaskScheduler. Each drainTask run takes the first queue whose head is not already running,
 * runs that head outside the lock, removes it and schedules itself again. post sends a runnable
 * straight to the main looper and bypasses the queues.
 */
package com.calbetra.agileplugin.task;

import android.os.Handler;
import android.os.Looper;


import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AtomicTask {

    /**
     * Maps each key to its pending tasks in order; a list's head is the task running or next to
     * run. Every read and write of this map holds its lock.
     */
    private static final HashMap<String, List<QueuedTask>> queues = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Runs the head task of one queue, removes it and reschedules itself.
    private static final Runnable drainTask = new Runnable() {
        @Override
        public void run() {
            String key = null;
            QueuedTask t = null;
            synchronized (queues){
                for(Map.Entry<String, List<QueuedTask>> q : queues.entrySet()){
                    List<QueuedTask> list = q.getValue();
                    if(list.size() > 0) {
                        QueuedTask head = list.get(0);
                        // Skipping a head already marked running stops a key's tasks from
                        // overlapping when several drain runs are pending at once; the loop moves
                        // on to other keys instead.
                        if(!head.running){
                            t = head;
                            key = q.getKey();
                            head.running = true;
                            break;
                        }
                    }
                }
            }
            if(t == null)return;
            // The task runs outside the lock, so enqueue calls made from it or from other threads
            // are not blocked. A thrown error is only printed, and the queue still advances.
            try {
                t.task.run();
            } catch (Throwable e){
                e.printStackTrace();
            }
            synchronized (queues){
                List<QueuedTask> list = queues.get(key);
                if(list != null) {
                    // Removing the head only after its run ends is what lets the next task for
                    // this key be picked by a later drain.
                    list.remove(0);
                }
                PluginTaskScheduler.schedule(drainTask, 101);
            }
        }
    };

    public static void post(Runnable r){
        mainHandler.post(r);
    }

    public static void enqueue(String key, Runnable task){
        synchronized (queues){
            List<QueuedTask> list = queues.get(key);
            if(list == null)list = new LinkedList<>();
            list.add(new QueuedTask(task));
            queues.put(key,list);
        }
        PluginTaskScheduler.schedule(drainTask, 101);
    }

    static class QueuedTask {

        QueuedTask(Runnable r){
            task = r;
        }

        boolean running;

        Runnable task;
    }

}
