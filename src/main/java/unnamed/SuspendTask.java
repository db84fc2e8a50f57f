/*
 * Runs one of seven small coroutine bodies chosen by kind: storing validated account settings into
 * preferences, launching two child tasks, releasing a resource, showing a one-time toast, copying
 * a picked image into app storage, setting view-model flags, and choosing a target device. create
 * builds a fresh instance of the same kind that carries first and second across. For kinds 0, 1, 2
 * and 4 it binds the invoke argument as receiver; kinds 3, 5 and 6 keep the receiver they were
 * built with. invoke always goes through create and then invokeSuspend, so each call runs on a new
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import okio.Source;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.obdadex.iptvstream.data.remote.account.DeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class SuspendTask extends sb6 implements TwoArgFunction {
    /**
     * Chooses which body create, invoke and invokeSuspend run; 0 to 5 have their own cases and any
     * other value falls to the device-selection default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Not final because create assigns it right after construction for kinds 0, 1, 2 and 4, where
     * it holds the argument given to invoke; kinds 3, 5 and 6 get it from the five-argument
     * constructor instead.
     */
    public Object receiver;

    /**
     * Used for kinds 3, 5 and 6, whose receiver is fixed when the task is built; the four-argument
     * constructor leaves receiver null until create fills it.
     */
    public SuspendTask(Object receiver, Object first, MutableState second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Each call returns a new instance, so a field set on one run never carries into the next.
     * Kinds 3, 5 and the default copy this.receiver and ignore value, while the other kinds
     * replace receiver with value. Any kind outside 0 to 5 is rebuilt as kind 6.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                SuspendTask settingsTask = new SuspendTask((AccountSettingsStore) this.first, (Map) this.second, completion, (byte) 0);
                settingsTask.receiver = value;
                return settingsTask;
            case 1:
                SuspendTask launchTask = new SuspendTask((Repository) this.first, (Source) this.second, completion, (byte) 1);
                launchTask.receiver = value;
                return launchTask;
            case 2:
                SuspendTask releaseTask = new SuspendTask((MutableState) this.first, (ReleasableResource) this.second, completion, (byte) 2);
                releaseTask.receiver = value;
                return releaseTask;
            case 3:
                return new SuspendTask((Context) this.receiver, (StringResources) this.first, (MutableState) this.second, completion, (byte) 3);
            case 4:
                SuspendTask avatarTask = new SuspendTask((Context) this.first, (Uri) this.second, completion, (byte) 4);
                avatarTask.receiver = value;
                return avatarTask;
            case 5:
                return new SuspendTask((ViewModelState) this.receiver, (MutableState) this.first, (MutableState) this.second, completion, (byte) 5);
            default:
                return new SuspendTask((MutableState) this.receiver, (MutableState) this.first, (MutableState) this.second, completion, (byte) 6);
        }
    }

    /**
     * Runs a fresh copy from create with rw6.a as the incoming result. Kinds 1 and 4 pass back
     * what invokeSuspend returns: the second launch's result, or the avatar path or null. All
     * other kinds discard it and return rw6.a.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SuspendTask settingsTask = (SuspendTask) create((MutablePreferences) value, (Continuation) completion);
                settingsTask.invokeSuspend(done);
                return done;
            case 1:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(done);
            case 2:
                SuspendTask releaseTask = (SuspendTask) create((CoroutineScope) value, (Continuation) completion);
                releaseTask.invokeSuspend(done);
                return done;
            case 3:
                SuspendTask toastTask = (SuspendTask) create((CoroutineScope) value, (Continuation) completion);
                toastTask.invokeSuspend(done);
                return done;
            case 4:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(done);
            case 5:
                SuspendTask stateTask = (SuspendTask) create((CoroutineScope) value, (Continuation) completion);
                stateTask.invokeSuspend(done);
                return done;
            default:
                SuspendTask selectionTask = (SuspendTask) create((CoroutineScope) value, (Continuation) completion);
                selectionTask.invokeSuspend(done);
                return done;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Stores every received account setting that passes validation
                MutablePreferences preferences = (MutablePreferences) this.receiver;
                e73.M(result);
                AccountSettingsStore accountSettingsStore = (AccountSettingsStore) this.first;
                Map map = (Map) this.second;
                // Only keys present in the map with the expected type are written; a missing key,
                // a null, or a wrong type such as the string "true" for a flag leaves the stored
                // preference untouched rather than clearing it.
                Object languageValue = map.get("language");
                String language = languageValue instanceof String ? (String) languageValue : null;
                if (language != null) {
                    // Language is lower-cased and must appear in blankOptions, while the string
                    // settings below are upper-cased and checked against their own option sets;
                    // Locale.ROOT keeps the case mapping the same whatever the device locale.
                    language = u86.D0(language).toString().toLowerCase(Locale.ROOT);
                    if (!accountSettingsStore.blankOptions.contains(language)) {
                        language = null;
                    }
                }
                if (language != null) {
                    preferences.set(AppHelpers.languageKey, language);
                }
                Object autoPlayValue = map.get("autoPlay");
                Boolean autoPlay = autoPlayValue instanceof Boolean ? (Boolean) autoPlayValue : null;
                if (autoPlay != null) {
                    preferences.set(AppHelpers.autoPlayKey, autoPlay);
                }
                Object autoPlayNextValue = map.get("autoPlayNextEpisode");
                Boolean autoPlayNext = autoPlayNextValue instanceof Boolean ? (Boolean) autoPlayNextValue : null;
                if (autoPlayNext != null) {
                    preferences.set(AppHelpers.autoPlayNextEpisodeKey, autoPlayNext);
                }
                Object qualityValue = map.get("defaultQuality");
                String quality = qualityValue instanceof String ? (String) qualityValue : null;
                if (quality != null) {
                    quality = u86.D0(quality).toString().toUpperCase(Locale.ROOT);
                    if (!accountSettingsStore.qualityOptions.contains(quality)) {
                        quality = null;
                    }
                }
                if (quality != null) {
                    preferences.set(AppHelpers.defaultQualityKey, quality);
                }
                Object bufferValue = map.get("bufferSizeMs");
                Number bufferSize = bufferValue instanceof Number ? (Number) bufferValue : null;
                if (bufferSize != null) {
                    // Number.intValue narrows any numeric type first, so 2500.9 becomes 2500; the
                    // result then goes through j53.l with the bounds 1000 and 60000 before being
                    // boxed and stored.
                    preferences.set(AppHelpers.bufferSizeMsKey, new Integer(j53.l(bufferSize.intValue(), 1000, 60000)));
                }
                Object autoRetryValue = map.get("autoRetry");
                Boolean autoRetry = autoRetryValue instanceof Boolean ? (Boolean) autoRetryValue : null;
                if (autoRetry != null) {
                    preferences.set(AppHelpers.autoRetryKey, autoRetry);
                }
                Object maxQualityValue = map.get("forceMaxQuality");
                Boolean forceMaxQuality = maxQualityValue instanceof Boolean ? (Boolean) maxQualityValue : null;
                if (forceMaxQuality != null) {
                    preferences.set(AppHelpers.forceMaxQualityKey, forceMaxQuality);
                }
                Object aspectValue = map.get("preferredAspectRatio");
                String aspectRatio = aspectValue instanceof String ? (String) aspectValue : null;
                if (aspectRatio != null) {
                    aspectRatio = u86.D0(aspectRatio).toString().toUpperCase(Locale.ROOT);
                    // AUTO is rewritten to FIT before the option check, so it is stored even when
                    // aspectRatioOptions lacks FIT; for example "auto" becomes "AUTO", then "FIT",
                    // and FIT is written.
                    if (aspectRatio.equals("AUTO")) {
                        aspectRatio = "FIT";
                    } else if (!accountSettingsStore.aspectRatioOptions.contains(aspectRatio)) {
                        aspectRatio = null;
                    }
                }
                if (aspectRatio != null) {
                    preferences.set(AppHelpers.preferredAspectRatioKey, aspectRatio);
                }
                Object playerTypeValue = map.get("playerType");
                String playerType = playerTypeValue instanceof String ? (String) playerTypeValue : null;
                if (playerType != null) {
                    playerType = u86.D0(playerType).toString().toUpperCase(Locale.ROOT);
                    if (!accountSettingsStore.playerTypeOptions.contains(playerType)) {
                        playerType = null;
                    }
                }
                if (playerType != null) {
                    preferences.set(AppHelpers.playerTypeKey, playerType);
                }
                Object resumeValue = map.get("autoResumeLastChannel");
                Boolean autoResume = resumeValue instanceof Boolean ? (Boolean) resumeValue : null;
                if (autoResume != null) {
                    preferences.set(AppHelpers.autoResumeLastChannelKey, autoResume);
                }
                Object parentalValue = map.get("parentalControlEnabled");
                Boolean parentalControl = parentalValue instanceof Boolean ? (Boolean) parentalValue : null;
                if (parentalControl != null) {
                    preferences.set(AppHelpers.parentalControlEnabledKey, parentalControl);
                }
                Object timeshiftValue = map.get("timeshiftEnabled");
                Boolean timeshift = timeshiftValue instanceof Boolean ? (Boolean) timeshiftValue : null;
                if (timeshift != null) {
                    preferences.set(AppHelpers.timeshiftEnabledKey, timeshift);
                }
                Object bladeValue = map.get("bladeStyle");
                String bladeStyle = bladeValue instanceof String ? (String) bladeValue : null;
                if (bladeStyle != null) {
                    bladeStyle = u86.D0(bladeStyle).toString().toUpperCase(Locale.ROOT);
                    if (!accountSettingsStore.bladeStyleOptions.contains(bladeStyle)) {
                        bladeStyle = null;
                    }
                }
                if (bladeStyle != null) {
                    preferences.set(AppHelpers.bladeStyleKey, bladeStyle);
                }
                Object skipIntroValue = map.get("autoSkipIntro");
                Boolean autoSkipIntro = skipIntroValue instanceof Boolean ? (Boolean) skipIntroValue : null;
                if (autoSkipIntro != null) {
                    preferences.set(AppHelpers.autoSkipIntroKey, autoSkipIntro);
                }
                Object skipDurationValue = map.get("introSkipDurationSecs");
                Number skipDuration = skipDurationValue instanceof Number ? (Number) skipDurationValue : null;
                if (skipDuration != null) {
                    // Same narrowing as the buffer size, here with the bounds 30 and 120, so 45.5
                    // is stored as the result of j53.l(45, 30, 120).
                    preferences.set(AppHelpers.introSkipDurationSecsKey, new Integer(j53.l(skipDuration.intValue(), 30, 120)));
                }
                Object endTimeValue = map.get("showPlayerEndTime");
                Boolean showEndTime = endTimeValue instanceof Boolean ? (Boolean) endTimeValue : null;
                if (showEndTime != null) {
                    preferences.set(AppHelpers.showPlayerEndTimeKey, showEndTime);
                }
                return done;
            case 1:
                e73.M(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Repository repository = (Repository) this.first;
                Source source = (Source) this.second;
                // The two ChildTask instances share the same repository and source and differ only
                // by kind 1 and 2. Both go into scope with et0.UNDISPATCHED, the first launched
                // before the second, and only the second launch's return value becomes this task's
                // result.
                ChildTask childTask = new ChildTask(repository, source, null, (byte) 1);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                a60.J(scope, null, start, childTask, 1);
                return a60.J(scope, null, start, new ChildTask(repository, source, null, (byte) 2), 1);
            case 2:
                e73.M(result);
                if (((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    try {
                        ReleasableResource.release((ReleasableResource) this.second);
                    } catch (Throwable ignored) {
                        // failures while releasing are ignored
                    }
                }
                return done;
            case 3:
                e73.M(result);
                StringResources stringResources = (StringResources) this.first;
                MutableState showToast = (MutableState) this.second;
                // Resetting the flag after showing makes the toast one-shot: a later run with the
                // same flag holder sees false and shows nothing until something sets it back to
                // true. Duration 0 is Toast.LENGTH_SHORT.
                if (((Boolean) showToast.getValue()).booleanValue()) {
                    Toast.makeText((Context) this.receiver, stringResources.toastMessage, 0).show();
                    showToast.setValue(Boolean.FALSE);
                }
                return done;
            case 4:
                // Copies the picked image into the app's avatar folder and yields its path, or null on failure
                e73.M(result);
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                Object path;
                try {
                    // The mkdirs result is ignored; if the folder cannot be created, opening the
                    // output stream throws and the outer catch turns that into a null result.
                    File avatarDir = new File(context.getFilesDir(), "avatars");
                    avatarDir.mkdirs();
                    // A random UUID name gives every copy its own file, so repeated picks never
                    // overwrite an earlier avatar.
                    File avatarFile = new File(avatarDir, UUID.randomUUID() + ".jpg");
                    InputStream input = context.getContentResolver().openInputStream(uri);
                    // openInputStream may return null; that case yields null without creating the
                    // output file.
                    if (input == null) {
                        path = null;
                    } else {
                        try {
                            FileOutputStream output = new FileOutputStream(avatarFile);
                            try {
                                // Copies in 8192-byte chunks via rl2.y; on failure the stream and
                                // the error go to o77.A and the error is rethrown, so it reaches
                                // the outer catch.
                                rl2.y(input, output, 8192);
                            } catch (Throwable copyError) {
                                o77.A(output, copyError);
                                throw copyError;
                            }
                            // Output is closed before input, and the path is taken only after both
                            // closes succeed, so a failing close also yields null.
                            output.close();
                        } catch (Throwable writeError) {
                            o77.A(input, writeError);
                            throw writeError;
                        }
                        input.close();
                        path = avatarFile.getAbsolutePath();
                    }
                } catch (Throwable error) {
                    path = ResultKt.createFailure(error);
                }
                // Any Throwable from the block is wrapped in df5, so callers only ever see an
                // absolute path string or null.
                return !(path instanceof Result.Failure) ? path : null;
            case 5:
                e73.M(result);
                // When the first flag is true, the second flag becomes true and k on the view
                // model's liveData receives null and Boolean.FALSE; when it is false nothing
                // changes.
                if (((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                    MutableStateFlow state = ((ViewModelState) this.receiver).getScope();
                    Boolean pending = Boolean.FALSE;
                    state.setValue(pending);
                }
                return done;
            default:
                // Keeps a still listed selection; otherwise picks an online TV other than this device,
                // then any other online device, then any other device
                State currentId = (State) this.second;
                State devices = (State) this.first;
                e73.M(result);
                MutableState selectedId = (MutableState) this.receiver;
                String selected = (String) selectedId.getValue();
                // First step: if the selected id matches any listed device by rl2.g, the selection
                // stands and nothing is written.
                if (selected != null) {
                    for (Object item : (List) devices.getValue()) {
                        if (rl2.g(((DeviceInfo) item).getId(), selected)) {
                            return done;
                        }
                    }
                }
                String newId = null;
                DeviceInfo tvDevice = null;
                for (Object item : (List) devices.getValue()) {
                    DeviceInfo device = (DeviceInfo) item;
                    // The current device is excluded by id; the TV test applies b96.L to getKind
                    // and "tv".
                    if (device.getOnline() && !rl2.g(device.getId(), (String) currentId.getValue())
                            && b96.L(device.getKind(), "tv")) {
                        tvDevice = device;
                        break;
                    }
                }
                // A TV whose id is null falls through to the next step, but the later steps take
                // getId as is, so newId can still end up null.
                if (tvDevice != null && tvDevice.getId() != null) {
                    newId = tvDevice.getId();
                } else {
                    DeviceInfo onlineDevice = null;
                    for (Object item : (List) devices.getValue()) {
                        DeviceInfo device = (DeviceInfo) item;
                        if (device.getOnline() && !rl2.g(device.getId(), (String) currentId.getValue())) {
                            onlineDevice = device;
                            break;
                        }
                    }
                    if (onlineDevice != null) {
                        newId = onlineDevice.getId();
                    } else {
                        DeviceInfo otherDevice = null;
                        for (Object item : (List) devices.getValue()) {
                            DeviceInfo device = (DeviceInfo) item;
                            if (!rl2.g(device.getId(), (String) currentId.getValue())) {
                                otherDevice = device;
                                break;
                            }
                        }
                        if (otherDevice != null) {
                            newId = otherDevice.getId();
                        }
                    }
                }
                // Written whenever the kept-selection check fails, so an empty list, or one
                // holding only the current device, clears the selection to null. Example: current
                // A, devices [A phone online, B tv offline, C tv online] gives C. With C offline,
                // no other device is online, so the first non-current device, B, is chosen.
                selectedId.setValue(newId);
                return done;
        }
    }

    public SuspendTask(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
