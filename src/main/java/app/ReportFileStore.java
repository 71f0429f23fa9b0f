/*
 * Persists session reports and their events as UTF-8 JSON files under per-session directories, and
 * lists, loads and trims them. writeSessionReport and persistEvent serialize through
 * ReportJsonCodec and write via writeFile. Each event name carries a zero-padded number from a
 * counter shared by every session this instance writes, and trimOldest relies on that number to
 * delete the lowest-numbered event files once a session exceeds its configured limit.
 * listReportFiles gathers files from three directories in a fixed order, and loadReports parses
 * them, deleting any that fail.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class ReportFileStore {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Length of an event name's numbered part: five letters of "event" plus ten digits, so 15;
     * comparing only this prefix ignores the trailing underscore of over-capacity names.
     */
    private static final int PREFIX_LENGTH = "event".length() + 10;

    static {
        // Constructed only for its side effects; the instance is not kept.
        new ReportJsonCodec();
    }

    /**
     * Orders by file name in reverse, so "event0000000002" sorts before "event0000000001".
     */
    private static final Comparator<? super File> NEWEST_FIRST = (f1, f2) -> f2.getName().compareTo(f1.getName());
    public static final FilenameFilter FILE_FILTER = new ReportFileNameFilter();

    private final AtomicInteger eventCounter = new AtomicInteger(0);
    public final ReportDirectories directories;
    public final SettingsProvider lookup;
    public final ReportCache cache;

    static boolean hasEventPrefix(String fileName) {
        return fileName.startsWith("event");
    }

    public ReportFileStore(ReportDirectories directories, SettingsProvider lookup, ReportCache cache) {
        this.directories = directories;
        this.lookup = lookup;
        this.cache = cache;
    }

    /**
     * A null session logs and returns without writing; otherwise an IOException from either write
     * is logged, and if the report write fails the start-time file is not attempted.
     */
    public final void writeSessionReport(SessionReport session) {
        SessionReport.Session firstEvent = session.getSession();

        if (firstEvent == null) {
            AppLogger.get().debug("Could not get session for report");
            return;
        }

        String sessionId = firstEvent.getId();

        try {
            String reportJson = ReportJsonCodec.reportToJson(session);
            writeFile(new File(ReportDirectories.prepareDirectory(new File(directories.sessionsDirectory, sessionId)), "report"), reportJson);
            // The start-time file is empty; its value is carried by the file's modification time.
            writeFileWithTimestamp(new File(ReportDirectories.prepareDirectory(new File(directories.sessionsDirectory, sessionId)), "start-time"), "", firstEvent.getStartTime());
        } catch (IOException e) {
            AppLogger.get().error("Could not persist report for session " + sessionId, e);
        }
    }

    public final void persistEvent(SessionReport.Session.Event event, String sessionId, boolean overCapacity) {
        // The limit is read before writing, and trimming runs even when the write failed, so the
        // session directory is still brought down to the limit.
        int maxEventsPerSession = lookup.getSettings().eventLimits.maxEventsPerSession;
        String eventData = ReportJsonCodec.eventToJson(event);
        String eventFileName = eventFileName(eventCounter.getAndIncrement(), overCapacity);
        try {
            writeFile(new File(ReportDirectories.prepareDirectory(new File(directories.sessionsDirectory, sessionId)), eventFileName), eventData);
        } catch (IOException e) {
            AppLogger.get().warning("Could not persist event for session " + sessionId, e);
        }
        trimOldest(sessionId, maxEventsPerSession);
    }

    public static void deleteAll(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    public final List<StoredReport> loadReports() {
        List<File> files = listReportFiles();
        ArrayList<StoredReport> reports = new ArrayList<>();
        for (File file : files) {
            try {
                String reportJson = readFile(file);
                SessionReport session = ReportJsonCodec.reportFromJson(reportJson);
                reports.add(new SimpleStoredReport(session, file.getName(), file));
            } catch (IOException e) {
                AppLogger.get().warning("Could not load report file " + file + "; deleting", e);
                file.delete();
            }
        }
        return reports;
    }

    public final List<File> listReportFiles() {
        List<File> reportFiles = new ArrayList<>();
        reportFiles.addAll(ReportDirectories.toList(directories.priorityReportsDirectory.listFiles()));
        reportFiles.addAll(ReportDirectories.toList(directories.reportsDirectory.listFiles()));

        // Priority and regular reports are merged before sorting, so they interleave by name;
        // trailing-directory files are sorted separately and appended after all of them.
        Collections.sort(reportFiles, NEWEST_FIRST);

        List<File> oldestFirst = ReportDirectories.toList(directories.trailingReportsDirectory.listFiles());
        Collections.sort(oldestFirst, NEWEST_FIRST);

        reportFiles.addAll(oldestFirst);

        return reportFiles;
    }

    private static String eventFileName(int id, boolean last) {
        // Pads to ten digits, so id 42 becomes "event0000000042", or "event0000000042_" when last
        // is true.
        String indexWithPadding = String.format(Locale.US, "%010d", id);

        return "event" + indexWithPadding + (last ? "_" : "");
    }

    /**
     * Sorts event files ascending by numbered prefix and deletes from the lowest until at most
     * maxEventsPerSession remain, returning the count left; with seven files and a limit of five,
     * the two lowest-numbered go and 5 is returned.
     */
    private int trimOldest(String sessionId, int maxEventsPerSession) {
        ReportDirectories dir = directories;

        EventFileNameFilter strategy = new EventFileNameFilter();
        File sessionDirectory = ReportDirectories.prepareDirectory(new File(dir.sessionsDirectory, sessionId));
        List<File> sortedFiles = ReportDirectories.toList(sessionDirectory.listFiles(strategy));
        Collections.sort(sortedFiles, (f1, f2) -> f1.getName().substring(0, PREFIX_LENGTH).compareTo(f2.getName().substring(0, PREFIX_LENGTH)));

        int numFilesRemaining = sortedFiles.size();
        for (File file : sortedFiles) {
            if (numFilesRemaining <= maxEventsPerSession) {
                break;
            }
            ReportDirectories.deleteFile(file);
            numFilesRemaining--;
        }
        return numFilesRemaining;
    }

    public static void writeFile(File file, String json) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(json);
        }
    }

    private static void writeFileWithTimestamp(File file, String json, long timestampInSeconds) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(json);
            // Seconds are scaled to milliseconds for setLastModified, so 1700 becomes 1,700,000.
            file.setLastModified(timestampInSeconds * 1000);
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] bytes = new byte[8192];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            while (true) {
                int read = in.read(bytes);
                // Stops at end of stream; bytes are decoded as UTF-8 only once all are collected,
                // so a multi-byte character split across two reads stays intact.
                if (read <= 0) {
                    break;
                }
                bos.write(bytes, 0, read);
            }
            return new String(bos.toByteArray(), UTF8);
        }
    }

    public static boolean isEventName(String fileName) {
        // Names ending in "_", written when persistEvent gets overCapacity true, are not counted
        // as event names.
        return fileName.startsWith("event") && !fileName.endsWith("_");
    }


}
