/*
 * Reads the persisted catalog snapshot for one source as a coroutine body. create copies the
 * repository and the three source strings into a new instance bound to the given scope, and invoke
 * runs it straight through invokeSuspend. The file location comes from the repository's
 * snapshotFile, and its JSON is parsed with the repository's accountStore. A result that is
 * missing, of the wrong format, or unreadable collapses to null, so callers only ever get a
 * snapshot or null.
 */
package com.obdadex.iptvstream.data.repository;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import com.google.gson.reflect.TypeToken;

import java.io.File;

import unnamed.ConfigProvider;
import unnamed.EqualityChecks;
import unnamed.FileUtils;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;
import unnamed.TwoArgFunction;

@SuppressWarnings("unchecked")
public final class CatalogSnapshotReader extends SuspendLambdaBase implements TwoArgFunction {
    public Object scope;

    public final IptvRepositoryImpl repository;
    public final String sourceType;
    public final String sourceId;
    public final String sourceKey;

    public CatalogSnapshotReader(final Continuation continuation, final IptvRepositoryImpl iptvRepositoryImpl, final String sourceType, final String sourceId, final String sourceKey) {
        super(2, continuation);
        this.repository = iptvRepositoryImpl;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.sourceKey = sourceKey;
    }

    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        final CatalogSnapshotReader catalogSnapshotReader = new CatalogSnapshotReader(continuation, this.repository, this.sourceType, this.sourceId, this.sourceKey);
        catalogSnapshotReader.scope = scope;
        return catalogSnapshotReader;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((CatalogSnapshotReader) create((ConfigProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final ConfigProvider scope = (ConfigProvider) this.scope;
        // A failed resume value is rethrown before any file access.
        ResultUtils.throwOnFailure(o);
        final IptvRepositoryImpl iptvRepositoryImpl = this.repository;
        final String sourceType = this.sourceType;
        final String sourceId = this.sourceId;
        final String sourceKey = this.sourceKey;
        Object empty;
        try {
            final File snapshotFile = iptvRepositoryImpl.snapshotFile(sourceType, sourceId, sourceKey);
            // A missing path, or one that is a directory, yields null without reading anything.
            if (snapshotFile.isFile()) {
                final PersistedCatalogSnapshot persistedCatalogSnapshot = (PersistedCatalogSnapshot) iptvRepositoryImpl.accountStore.fromJson(FileUtils.readText(snapshotFile), TypeToken.get(PersistedCatalogSnapshot.class));
                // Only format version 1 with a stored sourceKey equal to the requested one is
                // accepted; a version 2 file or one whose sourceKey differs is treated as absent.
                if (persistedCatalogSnapshot != null && persistedCatalogSnapshot.getFormatVersion() == 1 && EqualityChecks.areEqual(persistedCatalogSnapshot.getSourceKey(), sourceKey)) {
                    empty = persistedCatalogSnapshot;
                }
                else {
                    empty = null;
                }
            }
            else {
                empty = null;
            }
        }
        catch (final Throwable t) {
            // Read, parse and cast errors are caught and turned into a FailureResult, which the
            // check below maps to null, so this body does not throw for I/O or JSON problems.
            empty = ResultKt.createFailure(t);
        }
        Object invokeSuspend;
        if (empty instanceof Result.Failure) {
            invokeSuspend = null;
        }
        else {
            invokeSuspend = empty;
        }
        return invokeSuspend;
    }
}
