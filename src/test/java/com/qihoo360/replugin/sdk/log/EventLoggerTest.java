/*
 * Robolectric tests of EventLogger, which writes events on a background thread as lines in two
 * files named after the app key, one in the app's files dir and one under
 * FileUtils.getExternalDir(). The tests read events back in call order and clear both files. They
 * check the fallback to the external copy when the internal file is gone, with an unparsable line
 * dropped. They check that otherEvent takes package and version from an APK and ignores other
 * files, and that writes are held while the logger is disabled. setUp registers the context and
 * app key before building the logger, since the expected file names come from that key.
 */
package com.qihoo360.replugin.sdk.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.qihoo360.replugin.sdk.ContextHolder;
import com.qihoo360.replugin.sdk.PluginConfig;
import com.qihoo360.replugin.sdk.model.Event;
import com.qihoo360.replugin.sdk.utils.FileUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {
    private static final String KEY = "app_key";
    private Context context;
    private EventLogger logger;
    private File internal;
    private File external;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContextHolder.init(context);
        PluginConfig.setAppKey(KEY);
        logger = new EventLogger();
        // Writing is switched on explicitly; the last test shows that a disabled logger holds
        // events back.
        logger.setEnabled(true);
        internal = new File(context.getFilesDir(), KEY);
        external = new File(FileUtils.getExternalDir(), KEY);
    }

    /** Waits for the background writer to put count lines in both files, then reads them. */
    private List<Event> awaitEvents(int count) throws Exception {
        // Polls up to 100 times at 50 ms, about 5 seconds, until both files have at least count
        // lines; on timeout it still reads, so the assertions report what is missing.
        for (int i = 0; i < 100 && !(lines(internal) >= count && lines(external) >= count); i++) {
            Thread.sleep(50);
        }
        return logger.readEvents();
    }

    private static int lines(File file) throws Exception {
        // A file not yet created counts as zero lines.
        return file.exists() ? Files.readAllLines(file.toPath()).size() : 0;
    }

    @Test
    public void loggedEventsAreReadBackAndCleared() throws Exception {
        // installEvent is stored as type 5 with its message prefixed by install:, and logType3 as
        // type 3 with no errmsg; they read back in call order.
        EventLogger.installEvent("com.example.one", 3, "ok");
        EventLogger.logType3("com.example.two", 7);

        List<Event> events = awaitEvents(2);
        assertEquals(2, events.size());
        JSONObject install = events.get(0).toJSON();
        assertEquals("5", install.getString("type"));
        assertEquals("com.example.one", install.getString("packageName"));
        assertEquals(3, install.getInt("versionCode"));
        assertEquals("install:ok", install.getString("errmsg"));
        // time is expected in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(install.getString("time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        JSONObject type3 = events.get(1).toJSON();
        assertEquals("3", type3.getString("type"));
        assertFalse(type3.has("errmsg"));

        logger.clearEvents();
        assertEquals(0, logger.readEvents().size());
        assertFalse(internal.exists() || external.exists());
    }

    @Test
    public void externalCopyIsReadWhenInternalIsGoneAndBadLineSkipped() throws Exception {
        EventLogger.logType1("com.example.one", 2);
        awaitEvents(1);
        // With the internal file deleted and a malformed line written to the external one, a
        // single type 1 event still reads back, so it came from the external copy and the bad line
        // was skipped.
        assertTrue(internal.delete());
        FileUtils.write(external.getParent(), KEY, "{not json");

        List<Event> events = logger.readEvents();
        assertEquals(1, events.size());
        assertEquals("1", events.get(0).toJSON().getString("type"));
    }

    @Test
    public void otherEventTakesPackageFromApkAndSkipsOtherFiles() throws Exception {
        // A text file yields no event, while target/resources.ap_, resolved from the working
        // directory, is read as an APK for its package name and version code 1.
        File notApk = new File(context.getFilesDir(), "plain.txt");
        Files.write(notApk.toPath(), "text".getBytes());
        EventLogger.otherEvent(notApk.getAbsolutePath(), "none");
        EventLogger.otherEvent(new File("target/resources.ap_").getAbsolutePath(), "loaded");

        List<Event> events = awaitEvents(1);
        assertEquals(1, events.size());
        JSONObject other = events.get(0).toJSON();
        assertEquals("co.telnofen.bxsdkdemo", other.getString("packageName"));
        assertEquals(1, other.getInt("versionCode"));
        assertEquals("other:loaded", other.getString("errmsg"));
    }

    @Test
    public void disabledHoldsWritingUntilEnabled() throws Exception {
        logger.setEnabled(false);
        EventLogger.logType1("com.example.one", 2);
        // The wait gives the writer time to act; no internal file afterwards means the event was
        // held.
        Thread.sleep(300);
        assertFalse(internal.exists());

        // Re-enabling releases the held event into the files.
        logger.setEnabled(true);
        assertEquals(1, awaitEvents(1).size());
    }
}
