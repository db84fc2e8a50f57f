/*
 * Queues background media downloads through WorkManager, either to a Uri the caller supplies or to
 * a new unique file in the app's Movies folder. startDownload accepts only http or https URLs and
 * refuses paths ending in .m3u8. It reserves the destination in a shared set so the same target
 * can't be queued twice, then builds a request for MediaDownloadWorker carrying title, url,
 * destination and location, with a connected-network constraint and a fixed tag.
 * startDownloadToAppStorage picks a free file name from buildFileName and delegates to
 * startDownload. resolveDisplayName makes the readable location shown in toasts and passed to the
 * worker.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.obdadex.iptvstream.util.MediaDownloadWorker;

import kotlin.Pair;
import kotlin.Result;
import kotlin.text.Regex;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public abstract class MediaDownloads {
    /**
     * Matches backslash, slash, colon, *, ?, double quote, <, >, | and control characters, and
     * each match is later replaced with "_".
     */
    public static final Regex INVALID_FILENAME_PATTERN = new Regex("[\\\\/:*?\"<>|\\p{Cntrl}]");
    // Destinations that already have a download queued.
    public static final Set activeDestinations = Collections.synchronizedSet(new LinkedHashSet());

    /**
     * Returns the queued work id, or null after showing a toast when the URL is rejected, the
     * destination is a duplicate, or queuing throws.
     */
    public static UUID startDownload(Context context, String title, String url, Uri destination, String language) {
        Context applicationContext = context.getApplicationContext();
        StringResources strings = ResourceResolver.resolve(language);
        if (!StringMatching.startsWith(true, url, "http://")) {
            if (!StringMatching.startsWith(true, url, "https://")) {
                Toast.makeText(context, strings.invalidDownloadUrl, 1).show();
                return null;
            }
        }
        String path = Uri.parse(url).getPath();
        if (StringMatching.endsWith(true, path == null ? "" : path, ".m3u8")) {
            Toast.makeText(context, strings.streamDownloadUnsupported, 1).show();
            try {
                applicationContext.getContentResolver().delete(destination, null, null);
            } catch (Exception ignored) {
            }
            return null;
        }
        try {
            Set set = activeDestinations;
            // add returns false when the same destination string is already present; doing it
            // inside the try lets the catch release the reservation if a later step throws.
            if (!set.add(destination.toString())) {
                Toast.makeText(context, strings.downloadAlreadyQueued, 1).show();
                return null;
            }
            if (ObjectChecks.areEqual(destination.getScheme(), "content")) {
                // Flag value 3 combines read and write grant permissions, so access to the content
                // Uri is kept for the worker.
                applicationContext.getContentResolver().takePersistableUriPermission(destination, 3);
            }
            String resolveDisplayName = resolveDisplayName(applicationContext, destination);
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(MediaDownloadWorker.class);
            Data.Builder dataBuilder = new Data.Builder();
            Pair[] pairs = {new Pair("title", title), new Pair("url", url), new Pair("destination", destination.toString()), new Pair("location", resolveDisplayName)};
            for (int i = 0; i < 4; i++) {
                Pair pair = pairs[i];
                String key = (String) pair.getFirst();
                // Note the argument order: put receives the value first and the key second.
                dataBuilder.put(key, pair.getSecond());
            }
            Data workData = dataBuilder.build();
            builder.setInputData(workData);
            Object defaultRequest = NetworkRequestCompat.Companion;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            NetworkType networkCondition = NetworkType.CONNECTED;
            NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
            Set contentTriggers = CollectionUtils.toSet(linkedHashSet);
            // The only real requirement is a CONNECTED network, and the set of content triggers is
            // empty.
            Constraints constraintsSpec = new Constraints(networkRequest, networkCondition, false, false, false, false, -1L, -1L, contentTriggers);
            builder.setConstraints(constraintsSpec);
            builder.addTag("streamapp_media_download");
            OneTimeWorkRequest taggedWorkState = builder.build();
            WorkManagerInstance.getInstance(applicationContext).enqueue(taggedWorkState);
            Toast.makeText(context, strings.downloadStarted + " • " + resolveDisplayName, 1).show();
            return taggedWorkState.getId();
        } catch (Exception e) {
            // Releasing the reservation lets a later retry to the same destination get past the
            // duplicate check.
            activeDestinations.remove(destination.toString());
            Toast.makeText(context, strings.downloadFailed + ": " + e.getLocalizedMessage(), 1).show();
            return null;
        }
    }

    /** The name PlaybackAction's download body calls startDownload by. */
    public static UUID enqueue(Context context, String title, String url, Uri destination, String language) {
        return startDownload(context, title, url, destination, language);
    }

    /**
     * When no external Movies directory is available, it falls back to files/Movies in internal
     * storage.
     */
    public static UUID startDownloadToAppStorage(Context context, String title, String url, String language) {
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (externalFilesDir == null) {
            externalFilesDir = new File(context.getFilesDir(), "Movies");
        }
        externalFilesDir.mkdirs();
        String buildFileName = buildFileName(title, url);
        String baseName = StringHelpers.substringBeforeLast(buildFileName, '.');
        // buildFileName always yields a name with a dot, so "My Show.mkv" splits into base "My
        // Show" and extension "mkv".
        String extension = StringHelpers.substringAfterLast('.', buildFileName, buildFileName);
        File file = new File(externalFilesDir, buildFileName);
        int i = 1;
        // Probe for a free file name, appending _1, _2, ... to the base name.
        while (true) {
            Object result;
            try {
                // createNewFile returns true only when it made a new file, and a thrown error ends
                // the probe with a toast.
                result = file.createNewFile();
            } catch (Throwable th) {
                Toast.makeText(context, ResourceResolver.resolve(language).downloadFailed + ": " + th.getLocalizedMessage(), 1).show();
                return null;
            }
            Object fallback = Boolean.FALSE;
            if (result instanceof Result.Failure) {
                result = fallback;
            }
            if ((Boolean) result) {
                // The empty probe file is removed, and only its name is kept: if "video.mp4"
                // exists, the loop tries "video_1.mp4", then "video_2.mp4".
                file.delete();
                Uri fromFile = Uri.fromFile(file);
                return startDownload(context, title, url, fromFile, language);
            }
            file = new File(externalFilesDir, baseName + "_" + i + "." + extension);
            i++;
        }
    }

    /**
     * Returns a readable location for a file or content Uri, and throws IOException if the content
     * query fails.
     */
    public static String resolveDisplayName(Context context, Uri uri) throws IOException {
        if (ObjectChecks.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path != null) {
                // For ".../files/Movies/video.mp4" this gives "Movies/video.mp4"; without
                // "/files/" it gives "", and the last path segment or a fixed label is used
                // instead.
                String relativePath = StringHelpers.substringAfter(path, "/files/", "");
                if (!StringHelpers.isBlank(relativePath)) {
                    return relativePath;
                }
            }
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment == null) {
                lastPathSegment = "";
            }
            return StringHelpers.isBlank(lastPathSegment) ? "İndirilenler" : lastPathSegment;
        }
        // Only the display-name column of the first row is read, and a missing cursor or empty
        // result leaves the name blank.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
        String displayName = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(0);
                }
            } catch (Throwable e) {
                // On an error the cursor is closed with that error attached and the error is
                // rethrown, so the close below runs only on success.
                CloseableHelpers.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        }
        if (displayName == null) {
            displayName = "";
        }
        // A document id of "primary:Movies/video.mp4" yields "Movies/video.mp4"; non-document Uris
        // get "", which falls to the blank-name check.
        String documentId = DocumentsContract.isDocumentUri(context, uri) ? DocumentsContract.getDocumentId(uri) : "";
        if (StringMatching.startsWith(false, documentId, "primary:")) {
            String relativePath = StringHelpers.removePrefix("primary:", documentId);
            if (!StringHelpers.isBlank(relativePath)) {
                return relativePath;
            }
        } else if (StringHelpers.isBlank(displayName)) {
            return "Seçilen dosya";
        }
        return displayName;
    }

    /**
     * With url ".../clip.MKV" and title " A/B: C ", the result is "A_B_ C.mkv"; an extension
     * outside the allowed five becomes mp4, and the base is cut to 100 characters or set to
     * "video" when blank.
     */
    public static String buildFileName(String title, String url) {
        String lastPathSegment = Uri.parse(url).getLastPathSegment();
        String extension = "mp4";
        if (lastPathSegment != null) {
            String lowerCase = StringHelpers.substringAfterLast('.', lastPathSegment, "").toLowerCase(Locale.ROOT);
            if (ArrayHelpers.toSet(new String[]{"mp4", "mkv", "ts", "avi", "webm"}).contains(lowerCase)) {
                extension = lowerCase;
            }
        }
        String trimmed = StringHelpers.trim(title).toString();
        String baseName = StringHelpers.take(INVALID_FILENAME_PATTERN.replace(trimmed, "_"), 100);
        return StringJoin.concat(StringHelpers.isBlank(baseName) ? "video" : baseName, ".", extension);
    }

    /** StepRunnable step 4 (an episode's download on a TV): a new file in the Movies folder, as startDownloadToAppStorage. */
    public static UUID createDownloadFile(Context context, String title, String url, String language) {
        return startDownloadToAppStorage(context, title, url, language);
    }
}
