/*
 * Runs one of five callbacks chosen by the step byte, each reading its own arguments from the
 * generic fields. The typed constructors fix step to 0 or 1, and the seven-argument constructor
 * takes step explicitly for the other branches. Every branch returns the same rw6.a value, so
 * callers get nothing beyond the side effects: saving a profile name, submitting form text,
 * updating a list holder, pasting clipboard text, or downloading or handing off an episode stream.
 */
package unnamed;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.runtime.MutableState;

import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.domain.model.Episode;

import java.util.UUID;

public final class StepRunnable implements c02 {

    /**
     * argFour and argFive come before argThree here, and each branch casts the fields to different
     * types, so callers must pass arguments in the positions the chosen step expects.
     */
    public StepRunnable(final Object context, final Object argOne, final Object argTwo, final Object argFour, final Object argFive, final Object argThree, final byte step) {
        this.step = step;
        this.context = context;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argFour = argFour;
        this.argFive = argFive;
        this.argThree = argThree;
    }

    public final byte step;
    public final Object context;
    public final Object argOne;
    public final Object argTwo;
    public final Object argFour;
    public final Object argFive;
    public final Object argThree;

    /**
     * Step 1: context is the submit function, and all five args are the text, flag, override and
     * fallback states.
     */
    public StepRunnable(final ComposeFunction4 context, final MutableState argTwo, final MutableState argFour, final MutableState argFive, final MutableState argOne, final MutableState argThree) {
        this.step = 1;
        this.context = context;
        this.argTwo = argTwo;
        this.argFour = argFour;
        this.argFive = argFive;
        this.argOne = argOne;
        this.argThree = argThree;
    }

    /**
     * Step 0: argThree is the callback to pass on, and argOne is the profile whose name is saved.
     */
    public StepRunnable(final c02 argThree, final MutableState argTwo, final MutableState argFour, final MutableState argFive, final ProfileStore context, final ProfileEntity argOne) {
        this.step = 0;
        this.context = context;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
        this.argFive = argFive;
    }

    @Override
    public final Object a() {
        final byte step = this.step;
        final Object argThree = this.argThree;
        final Object argFive = this.argFive;
        final Object argFour = this.argFour;
        final Object argTwo = this.argTwo;
        final Object argOne = this.argOne;
        final Object context = this.context;
        final Unit unit = Unit.INSTANCE;
        switch (step) {
            case 0:
                final ProfileStore store = (ProfileStore) context;
                final ProfileEntity entity = (ProfileEntity) argOne;
                final MutableState nameState = (MutableState) argTwo;
                final c02 callback = (c02) argThree;
                final MutableState state1 = (MutableState) argFour;
                final MutableState state2 = (MutableState) argFive;
                // The current name state is saved under the entity's id, and the ProfileCallback
                // passes the outer callback and the two states along with the update.
                store.update(entity.getId(), (String) nameState.getValue(), new ProfileCallback(callback, state1, state2, (byte) 23));
                return unit;
            case 1:
                final ComposeFunction4 function = (ComposeFunction4) context;
                final MutableState textState = (MutableState) argTwo;
                final MutableState altState = (MutableState) argFour;
                final MutableState flagState = (MutableState) argFive;
                final MutableState overrideState = (MutableState) argOne;
                final MutableState fallbackState = (MutableState) argThree;
                final String text = (String) textState.getValue();
                final String alt = (String) altState.getValue();
                final Boolean flag = (Boolean) flagState.getValue();
                // Unboxing throws a NullPointerException if the flag state holds null, before
                // anything is submitted.
                flag.booleanValue();
                // When the override state is true, an empty string replaces the fallback text;
                // with override false and fallback "x", "x" is submitted.
                if (!((Boolean) overrideState.getValue()).booleanValue()) {
                    final String fallback = (String) fallbackState.getValue();
                    function.submit(text, alt, flag, fallback);
                } else {
                    function.submit(text, alt, flag, "");
                }
                return unit;
            case 2:
                final ListHolder holder = (ListHolder) context;
                final ListSpec spec = (ListSpec) argOne;
                final androidx.compose.runtime.saveable.SaveableStateRegistry item = (androidx.compose.runtime.saveable.SaveableStateRegistry) argTwo;
                final String query = (String) argFour;
                final Object[] args = (Object[]) argThree;
                // Item change is detected by reference, so an equal but distinct item still counts
                // as changed.
                boolean itemChanged = holder.item != item;
                holder.item = item;
                // The query counts as changed when rl2.g returns false for the stored query and
                // the new one.
                if (!rl2.g(holder.query, query)) {
                    holder.query = query;
                    itemChanged = true;
                }
                // spec, extra and args are replaced on every call but never cause a restart on
                // their own.
                holder.spec = spec;
                holder.extra = argFive;
                holder.args = args;
                final ListJob job = holder.job;
                // A running job is restarted when the item or the query changed.
                if (job != null && itemChanged) {
                    ((CancellableJob) job).cancel();
                    holder.job = null;
                    // With no job present, refresh is not called here even when the item or query
                    // changed.
                    holder.refresh();
                }
                return unit;
            case 3:
                final Context appContext = (Context) context;
                final CancellableResult result = (CancellableResult) argOne;
                final MutableState state3 = (MutableState) argTwo;
                final MutableState state4 = (MutableState) argFour;
                final MutableState state5 = (MutableState) argFive;
                final MutableState state6 = (MutableState) argThree;
                // If there is no clipboard service, no clip, no first item or no text, text2 stays
                // null and the branch does nothing.
                final Object systemService = appContext.getSystemService("clipboard");
                ClipboardManager clipboardManager;
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                } else {
                    clipboardManager = null;
                }
                String text2 = null;
                if (clipboardManager != null) {
                    final ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null) {
                        final ClipData.Item itemAt = primaryClip.getItemAt(0);
                        if (itemAt != null) {
                            final CharSequence coerceToText = itemAt.coerceToText(appContext);
                            if (coerceToText != null) {
                                text2 = coerceToText.toString();
                            }
                        }
                    }
                }
                // Empty pasted text is ignored the same way as null.
                if (!(text2 == null || text2.length() == 0)) {
                    ComposeUtils.updateTextField(result, state6, state4, state5, state3);
                    ComposeUtils.appendChange(result, state3, "text", text2);
                    // The pasted text is appended rather than substituted: "ab" in state4 with
                    // "cd" pasted gives "abcd", and state5 grows the same way.
                    state4.setValue(((String) state4.getValue()) + text2);
                    state5.setValue(((String) state5.getValue()) + text2);
                    return unit;
                }
                return unit;
            default:
                // Reached for any step byte other than 0 to 3.
                final Context appContext2 = (Context) context;
                final String query2 = (String) argOne;
                final Episode episode = (Episode) argTwo;
                final StringResources resources = (StringResources) argFour;
                final SuspendFunction1 owner = (SuspendFunction1) argFive;
                final SuspendFunction3 action = (SuspendFunction3) argThree;
                // TV devices get a download file; other devices hand the stream to the action.
                if (appContext2.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    final kotlin.text.Regex pattern = MediaDownloads.INVALID_FILENAME_PATTERN;
                    // A null download id means no file was created, and the owner is then not
                    // invoked.
                    final UUID downloadFile = MediaDownloads.createDownloadFile(appContext2, query2, episode.getStreamUrl(), resources.downloadTitle);
                    if (downloadFile != null) {
                        owner.invoke(downloadFile);
                    }
                } else {
                    final String streamUrl = episode.getStreamUrl();
                    final kotlin.text.Regex pattern2 = MediaDownloads.INVALID_FILENAME_PATTERN;
                    // The file name is derived from the query and the stream URL; the URL is read
                    // from the episode twice.
                    action.accept(query2, streamUrl, MediaDownloads.buildFileName(query2, episode.getStreamUrl()));
                }
                return unit;
        }
    }
}
