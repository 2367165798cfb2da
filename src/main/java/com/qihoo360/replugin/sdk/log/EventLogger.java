/*
 * Records plugin events such as installs and other messages, and saves them to disk on a
 * background thread. The static helpers build an Event with a type code and a formatted timestamp,
 * then push it onto a queue shared by all instances. Constructing an instance submits an
 * EventConsumer to a single-thread executor. That consumer holds each event until setEnabled(true)
 * is called, then writes it as JSON to a file named by PluginConfig.getAppKey(), in both the
 * internal files directory and the external directory. readEvents reads the events back, using the
 * internal file first, and clearEvents deletes both copies.
 */
package com.qihoo360.replugin.sdk.log;

import android.text.TextUtils;
import android.util.Log;

import com.qihoo360.replugin.model.PluginInfo;
import com.qihoo360.replugin.sdk.ContextHolder;
import com.qihoo360.replugin.sdk.PluginConfig;
import com.qihoo360.replugin.sdk.model.Event;
import com.qihoo360.replugin.sdk.utils.DateUtils;
import com.qihoo360.replugin.sdk.utils.FileUtils;
import com.qihoo360.replugin.sdk.utils.PluginUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger {

    private static final String TAG = EventLogger.class.getSimpleName();

    /**
     * Gate checked by the consumer: while it is false, consumed events wait instead of being
     * written. Because the field is static, setEnabled on any instance affects all instances.
     */
    public static boolean enabled = false;

    /**
     * Unbounded deque shared by every instance, so offer in addEvent always succeeds. Events
     * logged while saving is disabled, or before any instance exists, accumulate here.
     */
    private static BlockingQueue<Event> queue = new LinkedBlockingDeque<Event>();
    /**
     * Has only one thread, so the submitted consumer tasks run one after another, never in
     * parallel.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public EventLogger() {
        // Each construction submits another consumer task to the same single thread.
        executor.submit(new EventConsumer(queue));
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
        if (enabled) {
            // notifyAll runs under the queue's monitor, the same lock consume waits on, so a
            // waiting consumer wakes once logging is enabled.
            synchronized (queue) {
                queue.notifyAll();
            }
        }
    }

    /**
     * Type 5 events carry a prefixed message, e.g. installEvent(pkg, 3, "ok") stores errmsg
     * "install:ok".
     */
    public static void installEvent(String packageName, int versionCode, String msg) {
        addEvent("5", packageName, versionCode, "install:" + msg);
    }

    public static void otherEvent(String filename, String msg) {
        // When no PluginInfo resolves for the file, the event is silently dropped.
        PluginInfo pluginInfo = PluginUtils.getPluginInfo(filename);
        if (pluginInfo != null) {
            addEvent("5", pluginInfo.getPackageName(), pluginInfo.getVersion(), "other:" + msg);
        }
    }

    public static void logType3(String packageName, int versionCode) {
        addEvent("3", packageName, versionCode, null);
    }

    public static void logType1(String packageName, int versionCode) {
        addEvent("1", packageName, versionCode, null);
    }

    private static void addEvent(String type, String packageName, int versionCode, String errmsg) {
        Event event = new Event();
        event.setType(type);
        event.setVersionCode(versionCode);
        event.setPackageName(packageName);
        event.setTime(DateUtils.format(new Date()));
        // A null or empty message leaves errmsg unset, as in logType1 and logType3, which always
        // pass null.
        if (!TextUtils.isEmpty(errmsg)) {
            event.setErrmsg(errmsg);
        }
        if (queue != null) {
            queue.offer(event);
        }
    }

    public List<Event> readEvents() {
        long start = System.currentTimeMillis();
        List<Event> events = readStoredEvents();
        Log.d(TAG, "read events use time :" + (System.currentTimeMillis() - start));
        return events;
    }

    private List<Event> readStoredEvents() {
        List<Event> events = new ArrayList<Event>();
        String path = ContextHolder.getContext().getFilesDir().getAbsolutePath();
        // The internal copy takes priority; the external directory is read only when no internal
        // file exists, and if neither exists the list comes back empty.
        File file = new File(path, PluginConfig.getAppKey());
        if (file.exists()) {
            //读取内部存储
            Log.d(TAG, "read event form data path");
        } else {
            //读取外部存储
            path = FileUtils.getExternalDir();
            file = new File(path, PluginConfig.getAppKey());
            Log.d(TAG, "read event form disk path");
        }
        if (file.exists()) {
            try {
                FileReader fr = new FileReader(file);
                BufferedReader br = new BufferedReader(fr);
                String data;
                // Each line holds one JSON object. Blank or unparsable lines are skipped, and an
                // IOException keeps whatever events were already read.
                while ((data = br.readLine()) != null) {
                    Event event = parseEvent(data);
                    if (event != null) {
                        events.add(event);
                    }
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "stored event size is " + events.size());
        }
        return events;
    }

    private void saveEvent(Event event) {
        long start = System.currentTimeMillis();
        writeEvent(toJson(event));
        Log.d(TAG, "save event to file use time :" + (System.currentTimeMillis() - start));
    }

    private Event parseEvent(String data) {
        Event event = null;
        if (!TextUtils.isEmpty(data)) {
            try {
                event = Event.fromJSON(new JSONObject(data));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return event;
    }

    private String toJson(Event event) {
        return event.toJSON().toString();
    }

    /**
     * Writes the same JSON to both the internal and external app-key files, which gives
     * readStoredEvents its fallback copy.
     */
    private void writeEvent(String data) {
        if (!TextUtils.isEmpty(data)) {
            //写入到内部存储
            FileUtils.write(ContextHolder.getContext().getFilesDir().getAbsolutePath(), PluginConfig.getAppKey(), data);
            Log.d(TAG, "write event to data :" + data);
            //写入到外部存储
            FileUtils.write(FileUtils.getExternalDir(), PluginConfig.getAppKey(), data);
            Log.d(TAG, "write event to disk :" + data);
        }
    }

    /**
     * Deletes the app-key file in both places that writeEvent fills.
     */
    public void clearEvents() {
        //清理内部存储
        ContextHolder.getContext().deleteFile(PluginConfig.getAppKey());
        //清理外部存储
        String path = FileUtils.getExternalDir();
        File file = new File(path, PluginConfig.getAppKey());
        FileUtils.delete(file);
    }

    private class EventConsumer extends QueueConsumer<Event> {

        public EventConsumer(BlockingQueue<Event> queue) {
            super(queue);
        }

        @Override
        protected void consume(Event event) {
            // blocks on the consumer's queue while logging is paused
            try {
                synchronized (queue) {
                    // The loop rechecks enabled after every wake-up. An interrupt ends the wait,
                    // and the event is then saved regardless of the flag.
                    while (!enabled) {
                        queue.wait();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "consume Event");
            saveEvent(event);
        }
    }
}
