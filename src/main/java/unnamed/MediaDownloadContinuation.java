/*
 * Holds the resume state for MediaDownloadWorker.download. Besides result and label, the buffer,
 * byte counters, connection, URL, content type, steps and stream fields have no logic here; this
 * class only stores them.
 */
package unnamed;

import com.obdadex.iptvstream.util.MediaDownloadWorker;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class MediaDownloadContinuation extends BaseContinuation {
    public byte[] buffer;
    public int bufferOffset;
    public int bytesRead;
    public long totalBytes;
    public Object result;
    public int label;
    public HttpURLConnection connection;
    public String url;
    public String contentType;
    public Throwable inputStep;
    public Throwable outputStep;
    public Closeable inputCloseable;
    public InputStream inputStream;
    public Closeable outputCloseable;
    public OutputStream outputStream;
    public final MediaDownloadWorker owner;

    public MediaDownloadContinuation(MediaDownloadWorker mediaDownloadWorker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = mediaDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before download is re-entered with four null arguments and
        // this continuation, so download receives the saved fields through this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(null, null, null, null, this);
    }
}
