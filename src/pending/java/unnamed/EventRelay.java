/*
 * Relays media and DRM events from one child source to a shared MediaSourceRegistry. Each notify
 * method first translates the child's window index and period id with resolveWindowPair, and a
 * null result drops the event. Otherwise it posts a task to the registry's eventHandler, carrying
 * the translated pair and the event's data. Task classes shared by several event kinds tell them
 * apart by a byte code.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class EventRelay implements MediaEventListener, DrmEventListener {
    public final MediaSourceRegistry dispatcher;
    /**
     * Supplies the window offset, the source uid and the list of active period ids used during
     * translation.
     */
    public final SourceEntry mediaInfo;

    public EventRelay(MediaSourceRegistry dispatcher, SourceEntry mediaInfo) {
        this.dispatcher = dispatcher;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public void notifyStarted(int newparam, PeriodId id) {
        Pair pair = resolveWindowPair(newparam, id);
        if (pair != null) {
            // PairEventTask codes: 0 for started, 1 for stopped, 2 for released.
            dispatcher.eventHandler.post(new PairEventTask(this, pair, (byte) 0));
        }
    }

    @Override
    public void notifyStopped(int windowInt, PeriodId mediaPeriodId) {
        Pair pair = resolveWindowPair(windowInt, mediaPeriodId);
        if (pair != null) {
            dispatcher.eventHandler.post(new PairEventTask(this, pair, (byte) 1));
        }
    }

    // Maps a window index and period id of this source to the combined timeline, or null if the period is not active here.
    public final Pair resolveWindowPair(int windowParam, PeriodId mediaPeriod_id) {
        // Stays null when the event has no period id, so only the window index is shifted.
        PeriodId resolvedPeriodId = null;
        SourceEntry entry = mediaInfo;
        if (mediaPeriod_id != null) {
            int counter = 0;
            while (true) {
                if (counter >= entry.activePeriodIds.size()) {
                    return null;
                }
                PeriodId mediaWindow_wrapper = (PeriodId) entry.activePeriodIds.get(counter);
                // Matching is by windowSequenceNumber only, and the first active id that matches
                // wins. If none matches, returning null drops the event.
                if (mediaWindow_wrapper.windowSequenceNumber != mediaPeriod_id.windowSequenceNumber) {
                    counter++;
                    continue;
                }

                Object basePeriodUid = entry.uid;
                Object pairwise_id = mediaPeriod_id.periodUid;

                // The translated period uid is the pair of this source's uid and the original
                // period uid.
                Pair pair = Pair.create(basePeriodUid, pairwise_id);
                resolvedPeriodId = mediaPeriod_id.copyWithPeriodUid(pair);
                if (resolvedPeriodId == null) {
                    return null;
                }
                break;
            }
        }
        // Example: window 2 of a child whose firstWindowIndex is 5 is reported as window 7.
        return Pair.create(windowParam + entry.firstWindowIndex, resolvedPeriodId);
    }

    @Override
    public void notifyError(int newparam, PeriodId mediaPeriodId, Exception exception) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            dispatcher.eventHandler.post(new ErrorEventTask(this, pair, exception, (byte) 10));
        }
    }

    @Override
    public void notifyUpstreamDiscarded(int newparam, PeriodId mediaPeriodId, LoadData loadData) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            // FormatEventTask code 1 marks an upstream discard, and 0 marks a downstream format
            // change.
            dispatcher.eventHandler.post(new FormatEventTask(this, pair, loadData, (byte) 1));
        }
    }

    @Override
    public void notifyDownstreamFormat(int newparam, PeriodId mediaPeriodId, LoadData loadData) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            dispatcher.eventHandler.post(new FormatEventTask(this, pair, loadData, (byte) 0));
        }
    }

    @Override
    public void notifyStateChanged(int newparam, PeriodId mediaPeriodId, int state) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            dispatcher.eventHandler.post(new StateEventTask((byte) 2, state, this, pair));
        }
    }

    @Override
    public void notifyLoadStarted(int newparam, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            // LoadEventTask codes: 1 for started, 0 for completed, 2 for canceled.
            dispatcher.eventHandler.post(new LoadEventTask(this, pair, loadInfo, loadData, (byte) 1));
        }
    }

    @Override
    public void notifyLoadCompleted(int newparam, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            dispatcher.eventHandler.post(new LoadEventTask(this, pair, loadInfo, loadData, (byte) 0));
        }
    }

    @Override
    public void notifyLoadCanceled(int newparam, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            dispatcher.eventHandler.post(new LoadEventTask(this, pair, loadInfo, loadData, (byte) 2));
        }
    }

    @Override
    public void notifyLoadError(int newparam, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData, IOException iOException,
            boolean wasCanceled) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            dispatcher.eventHandler.post(new LoadErrorTask(this, pair, loadInfo, loadData, iOException, wasCanceled));
        }
    }

    @Override
    public void notifyReleased(int newparam, PeriodId mediaPeriodId) {
        Pair pair = resolveWindowPair(newparam, mediaPeriodId);
        if (pair != null) {
            dispatcher.eventHandler.post(new PairEventTask(this, pair, (byte) 2));
        }
    }
}
