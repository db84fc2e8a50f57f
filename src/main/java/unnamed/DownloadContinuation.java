/*
 * Holds suspended state for MediaDownloadWorker.download: its fields keep the connection, streams,
 * byte counters, buffer, chunk index and retry count alive between suspensions, so the download
 * can continue where it stopped.
 */
package unnamed;

import com.obdadex.iptvstream.util.MediaDownloadWorker;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class DownloadContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final MediaDownloadWorker worker;
    public HttpURLConnection connection;
    public FileOutputStream output;
    public Closeable inputCloseable;
    public Closeable outputCloseable;
    public long totalBytes;
    public long downloadedBytes;
    public byte[] buffer;
    public InputStream input;
    public int chunkIndex;
    public int retryCount;
    public SuspendFunction2 stream;

    public DownloadContinuation(MediaDownloadWorker worker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and then re-enters download with null and zero arguments; the
        // call passes this object, which is the only carrier of the saved progress.
        this.label |= Integer.MIN_VALUE;
        return this.worker.download(null, 0L, 0L, null, null, this);
    }
}
