/*
 * Writes a catalog snapshot for one source into the repository's live cache directory and prunes
 * old cache files, as a coroutine body. create binds a copy to the given scope, and invoke runs it
 * at once through invokeSuspend. The JSON goes first to a sibling .tmp file, which then replaces
 * the real snapshot file. The outcome is returned wrapped in a ResultWrapper holding Unit, null or
 * a FailureResult.
 */
package com.obdadex.iptvstream.data.repository;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import unnamed.CloseableUtils;
import unnamed.ConfigProvider;
import unnamed.DefaultCharsets;
import unnamed.EqualityChecks;
import unnamed.FileUtils;
import unnamed.LocaleUtils;
import unnamed.ResultUtils;
import unnamed.ResultWrapper;
import unnamed.SuspendLambdaBase;
import unnamed.TwoArgFunction;

@SuppressWarnings("unchecked")
public final class CatalogSnapshotWriter extends SuspendLambdaBase implements TwoArgFunction {
    public final PersistedCatalogSnapshot snapshot;
    public Object scope;

    public final IptvRepositoryImpl repository;
    public final String sourceType;
    public final String sourceId;
    public final String sourceKey;

    public CatalogSnapshotWriter(IptvRepositoryImpl iptvRepositoryImpl, String sourceType, String sourceId, String sourceKey, PersistedCatalogSnapshot persistedCatalogSnapshot, Continuation continuation) {
        super(2, continuation);
        this.repository = iptvRepositoryImpl;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.sourceKey = sourceKey;
        this.snapshot = persistedCatalogSnapshot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CatalogSnapshotWriter catalogSnapshotWriter = new CatalogSnapshotWriter(this.repository, this.sourceType, this.sourceId, this.sourceKey, this.snapshot, continuation);
        catalogSnapshotWriter.scope = obj;
        return catalogSnapshotWriter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CatalogSnapshotWriter) create((ConfigProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object orThrow;
        ConfigProvider configProvider = (ConfigProvider) this.scope;
        ResultUtils.throwOnFailure(obj);
        IptvRepositoryImpl iptvRepositoryImpl = this.repository;
        String sourceType = this.sourceType;
        String sourceId = this.sourceId;
        String sourceKey = this.sourceKey;
        try {
            ((File) iptvRepositoryImpl.liveCache.getValue()).mkdirs();
            File snapshotFile = iptvRepositoryImpl.snapshotFile(sourceType, sourceId, sourceKey);
            // While the JSON is being written, the existing snapshot file is left untouched, and
            // the temp file sits in the same directory as its target.
            File file = new File(snapshotFile.getParentFile(), snapshotFile.getName() + ".tmp");
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), DefaultCharsets.UTF_8), 8192);
            try {
                Gson jsonConverter = iptvRepositoryImpl.accountStore;
                PersistedCatalogSnapshot persistedCatalogSnapshot = this.snapshot;
                // A null snapshot is still written, as a JSON null literal, so the temp file
                // always gets content.
                if (persistedCatalogSnapshot != null) {
                    try {
                        jsonConverter.toJson(persistedCatalogSnapshot, PersistedCatalogSnapshot.class, jsonConverter.newJsonWriter(bufferedWriter));
                    } catch (IOException e) {
                        // An IOException from serialization is rethrown as JsonWriteException so
                        // that it reaches the outer catch and becomes a failure result.
                        throw new JsonIOException(e);
                    }
                } else {
                    try {
                        jsonConverter.toJson(JsonNull.INSTANCE, jsonConverter.newJsonWriter(bufferedWriter));
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            } catch (Throwable writeError) {
                // Close the writer without losing the original failure, then rethrow it
                CloseableUtils.closeFinally(bufferedWriter, writeError);
                throw writeError;
            }
            // The writer is closed here only after a successful write; on failure it was already
            // closed in the catch above.
            bufferedWriter.close();
            // If the rename fails, the temp content is copied over the target and the temp file is
            // then removed.
            if (!file.renameTo(snapshotFile)) {
                FileUtils.copyTo(file, snapshotFile);
                file.delete();
            }
            final String cacheKey = IptvRepositoryImpl.buildCacheKey(sourceType, sourceId);
            // Files older than 30 days are pruned
            final long currentTimeMillis = System.currentTimeMillis() - 2592000000L;
            File[] listFiles = ((File) iptvRepositoryImpl.liveCache.getValue()).listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    // Every other file in the cache directory is deleted if its name starts with
                    // this source's cacheKey or if it is older than the cutoff, and the snapshot
                    // just written is always kept. For example, another source's file modified 31
                    // days ago is deleted, while one modified 10 days ago stays.
                    if (!EqualityChecks.areEqual(file2.getName(), snapshotFile.getName()) && (LocaleUtils.startsWith(false, file2.getName(), cacheKey) || file2.lastModified() < currentTimeMillis)) {
                        file2.delete();
                    }
                }
                orThrow = Unit.INSTANCE;
            } else {
                // If the directory cannot be listed, the result holds null instead of Unit, even
                // though the snapshot was written.
                orThrow = null;
            }
        } catch (Throwable th) {
            // Any failure, including in the temp write or the copy fallback, ends up as a
            // FailureResult instead of being thrown.
            orThrow = ResultKt.createFailure(th);
        }
        return ResultWrapper.box(orThrow);
    }
}
