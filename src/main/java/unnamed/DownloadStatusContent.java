/*
 * Renders a download's status card as a padded column. It shows a title, a coloured status line,
 * optional prefix and size lines, a localized error line, an open button after success, a progress
 * bar while running, and a retry row until the work finishes. All inputs are captured in the
 * constructor, and invoke reads the WorkSnapshot's state and output data on each call. Every
 * optional section opens exactly one replaceable group in both branches and closes it with
 * end(false), so the group sequence stays balanced whichever sections appear. Button actions are
 * kept via rememberedValue and rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DownloadStatusContent implements ThreeArgFunction {
    public final String label;
    public final String statusLabel;
    /**
     * Chooses the status line colour: success when true, primary otherwise.
     */
    public final boolean showTotal;
    /**
     * When true, adds a line of the localized prefix label, a colon and prefix.
     */
    public final boolean showPrefix;
    public final StringResources strings;
    public final String prefix;
    /**
     * Zero or less hides the size line entirely, even when bytesTotal is positive.
     */
    public final long bytesDone;
    public final long bytesTotal;
    /**
     * A raw code such as ERR_NO_SPACE or ERR_HTTP_ followed by a number. A blank value hides the
     * error line, and an unrecognised code is shown as it is.
     */
    public final String errorCode;
    public final WorkInfo workInfo;
    public final Context context;
    /**
     * Read only while the state is RUNNING. A negative value selects the indeterminate indicator.
     */
    public final int progressPercent;
    /**
     * Handed to RetryAction together with workInfo for the retry button.
     */
    public final WorkManager actions;

    public DownloadStatusContent(String label, String statusLabel, boolean showTotal, boolean showPrefix, StringResources strings, String prefix, long bytesDone, long bytesTotal, String errorCode, WorkInfo workInfo, Context context, int progressPercent, WorkManager actions) {
        this.label = label;
        this.statusLabel = statusLabel;
        this.showTotal = showTotal;
        this.showPrefix = showPrefix;
        this.strings = strings;
        this.prefix = prefix;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.errorCode = errorCode;
        this.workInfo = workInfo;
        this.context = context;
        this.progressPercent = progressPercent;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer encryptedState = (Composer) composerArg;
        int i = (Integer) flagsArg;
        // The flag test uses i & 17 against 16, not the & 3 against 2 used by two-argument
        // composables. When shouldUpdate returns false, the whole column is skipped.
        if (encryptedState.shouldExecute((i & 17) != 16, i & 1)) {
            Modifier paddedModifier = PaddingModifiers.all(EmptyModifier.INSTANCE, 12.0f);
            // Column policy with spacing 4 and fill alignment. The column is padded 12 on all
            // sides by the modifier above.
            MeasurePolicy measurePolicyColumn = ColumnLayouts.measurePolicy(ArrangementSpacing.spacedBy(4.0f), Theme.fill, encryptedState, 6);
            int compoundKeyHash = Long.hashCode(encryptedState.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = encryptedState.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize(encryptedState, paddedModifier);
            Function0 composeApplier = ComposeNodeKeys.applierKey;
            // Opens the column node. It creates a node while inserting and reuses one otherwise,
            // and it is closed by the final end(true).
            encryptedState.startReusableNode();
            if (encryptedState.getInserting()) {
                encryptedState.createNode(composeApplier);
            } else {
                encryptedState.useNode();
            }
            ComposeSetter.set(ComposeNodeKeys.setSpec, encryptedState, measurePolicyColumn);
            ComposeSetter.set(ComposeNodeKeys.setNodeKey, encryptedState, currentCompositionLocalMap);
            Function2 updateKey = ComposeNodeKeys.updateKey;
            if (encryptedState.getInserting() || !ValueChecks.matches(encryptedState.rememberedValue(), compoundKeyHash)) {
                CommonCalls.applyCompoundKey(compoundKeyHash, encryptedState, compoundKeyHash, updateKey);
            }
            ComposeSetter.set(ComposeNodeKeys.setModifierValue, encryptedState, materializeModifier);
            TextUi.text(this.label, null, 0L, 0L, null, FontWeightValue.medium, 0L, null, 0L, 0, false, 1, 0, null, encryptedState, 196608, 3072, 122846);
            long j;
            if (this.showTotal) {
                encryptedState.startReplaceableGroup(-1034986460);
                j = ColorValue.tertiary((ColorScheme) encryptedState.consume(LocalColor.localColor));
                encryptedState.endReplaceGroup();
            } else {
                encryptedState.startReplaceableGroup(-1034984165);
                j = ColorValue.primary((ColorScheme) encryptedState.consume(LocalColor.localColor));
                encryptedState.endReplaceGroup();
            }
            TextUi.text(this.statusLabel, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, encryptedState, 0, 0, 131066);
            if (this.showPrefix) {
                encryptedState.startReplaceableGroup(-1034981901);
                TextUi.text(CommonCalls.concat(this.strings.prefixLabel, ": ", this.prefix), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.bodySmall((Typography) encryptedState.consume(LocalTypography.localTypography)), encryptedState, 0, 0, 65534);
            } else {
                encryptedState.startReplaceableGroup(-2024616914);
            }
            encryptedState.endReplaceGroup();
            if (this.bytesDone > 0) {
                encryptedState.startReplaceableGroup(-2019532759);
                // Converts bytes to mebibytes by dividing by 1048576 and formats one decimal in
                // the default locale. For example, 5242880 bytes gives "5.0 MB", and with
                // bytesTotal 10485760 the line becomes "5.0 MB / 10.0 MB". Some locales print a
                // comma as the decimal separator.
                String str = (String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.bytesDone / 1048576.0d)}, 1)) + " MB");
                if (this.bytesTotal > 0) {
                    str = str + " / " + String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.bytesTotal / 1048576.0d)}, 1)) + " MB";
                }
                TextUi.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.bodySmall((Typography) encryptedState.consume(LocalTypography.localTypography)), encryptedState, 0, 0, 65534);
            } else {
                encryptedState.startReplaceableGroup(-2024616914);
            }
            encryptedState.endReplaceGroup();
            String str2 = this.errorCode;
            if (!StringHelpers.isBlankText(str2)) {
                encryptedState.startReplaceableGroup(-1034967768);
                StringResources stringResources = this.strings;
                // The messages come from the resources resolved for this language code, not from
                // the fields of strings itself.
                String languageCode = stringResources.languageCode;
                if (!StringHelpers.isBlankText(str2)) {
                    // Map known error codes to localized messages.
                    StringResources res = ResourceResolver.resolve(languageCode);
                    if (str2.equals("ERR_NO_DESTINATION")) {
                        str2 = res.errNoDestination;
                    } else if (str2.equals("ERR_OPEN_FAILED")) {
                        str2 = res.errOpenFailed;
                    } else if (str2.equals("ERR_NOT_DIRECT_FILE")) {
                        str2 = res.errNotDirectFile;
                    } else if (str2.equals("ERR_EMPTY_BODY")) {
                        str2 = res.errEmptyBody;
                    } else if (str2.equals("ERR_INCOMPLETE")) {
                        str2 = res.errIncomplete;
                    } else if (str2.equals("ERR_NO_SPACE")) {
                        str2 = res.errNoSpace;
                    } else if (str2.equals("ERR_UNKNOWN")) {
                        str2 = res.errUnknown;
                    } else if (LocaleUtils.startsWith(false, str2, "ERR_HTTP_")) {
                        String httpLabel = res.errHttp;
                        String codeText = StringHelpers.removePrefix("ERR_HTTP_", str2);
                        // removePrefix returns its input unchanged when there is nothing to strip,
                        // and that case is treated as having no code.
                        if (codeText.equals(str2)) {
                            codeText = null;
                        }
                        Object parsedCode = null;
                        if (codeText != null) {
                            parsedCode = LocaleUtils.parseInt(codeText, 10);
                        }
                        Object shownCode = parsedCode == null ? "?" : parsedCode;
                        str2 = new StringBuilder(httpLabel).append(" (HTTP ").append(shownCode).append(")").toString();
                    }
                }
                TextUi.text(str2, null, ColorValue.error((ColorScheme) encryptedState.consume(LocalColor.localColor)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.bodySmall((Typography) encryptedState.consume(LocalTypography.localTypography)), encryptedState, 0, 0, 65530);
            } else {
                encryptedState.startReplaceableGroup(-2024616914);
            }
            encryptedState.endReplaceGroup();
            WorkInfo workInfo = this.workInfo;
            Data data = workInfo.getOutputData();
            WorkInfo.State workState = workInfo.getState();
            String string = data.getString("destination");
            WorkInfo.State workState2 = WorkInfo.State.SUCCEEDED;
            Object composerCompanion = Composer.Companion.getEmpty();
            // The open button appears only after success, and only when the output data holds a
            // non-blank destination.
            if (workState == workState2 && string != null && !StringHelpers.isBlankText(string)) {
                encryptedState.startReplaceableGroup(-2018749823);
                // The launcher is rebuilt when the destination, context or strings differ from the
                // previous pass.
                boolean destinationChanged = encryptedState.changed(string) | encryptedState.changedInstance(this.context) | encryptedState.changedInstance(this.strings);
                Object openAction = encryptedState.rememberedValue();
                // Comparing against ComposerMarkers.EMPTY creates a fresh launcher whenever the
                // slot holds that marker rather than a stored action.
                if (destinationChanged || openAction == composerCompanion) {
                    openAction = new VideoIntentLauncher(string, this.context, this.strings);
                    encryptedState.updateRememberedValue(openAction);
                }
                // The button label is composed by TextBlock in variant 5, built from strings.
                Buttons.textButton((NoArgFunction) openAction, SizedModifiers.sized(EmptyModifier.INSTANCE, 10.0f, 0), false, null, null, null, ComposeUtils.composableLambda(1344431171, new TextBlock(this.strings, (byte) 5), encryptedState), encryptedState, 805306368, 508);
            } else {
                encryptedState.startReplaceableGroup(-2024616914);
            }
            encryptedState.endReplaceGroup();
            if (workState == WorkInfo.State.RUNNING) {
                encryptedState.startReplaceableGroup(-2016759685);
                int progress = this.progressPercent;
                if (progress >= 0) {
                    encryptedState.startReplaceableGroup(-1034886812);
                    // ProgressBlock is remembered and rebuilt only when the percentage changes.
                    boolean progressChanged = encryptedState.changed(progress);
                    Object progressValue = encryptedState.rememberedValue();
                    if (progressChanged || progressValue == composerCompanion) {
                        progressValue = new ProgressBlock(progress);
                        encryptedState.updateRememberedValue(progressValue);
                    }
                    ProgressIndicator.determinate((NoArgFunction) progressValue, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0L, 0L, 0, 0.0f, null, encryptedState, 48, 124);
                    encryptedState.endReplaceGroup();
                } else {
                    encryptedState.startReplaceableGroup(-1034882097);
                    // Used when progressPercent is negative; it fills the full width like the
                    // determinate bar.
                    ProgressIndicator.indeterminate(0.0f, 0, 6, 30, 0L, 0L, encryptedState, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f));
                    encryptedState.endReplaceGroup();
                }
            } else {
                encryptedState.startReplaceableGroup(-2024616914);
            }
            encryptedState.endReplaceGroup();
            // The retry row stays visible for any state that is not finished. It reuses
            // composeApplier and updateKey captured for the outer column.
            if (!workState.isFinished()) {
                encryptedState.startReplaceableGroup(-2016433968);
                Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                MeasurePolicy measurePolicyRow = RowLayouts.measurePolicy(RowArrangements.end, Theme.centerEnd, encryptedState, 6);
                int compoundKeyHash2 = Long.hashCode(encryptedState.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = encryptedState.getCurrentCompositionLocalMap();
                Modifier materializeModifier2 = ModifierMaterializer.materialize(encryptedState, modifierFillMaxWidth);
                encryptedState.startReusableNode();
                if (encryptedState.getInserting()) {
                    encryptedState.createNode(composeApplier);
                } else {
                    encryptedState.useNode();
                }
                ComposeSetter.set(ComposeNodeKeys.setSpec, encryptedState, measurePolicyRow);
                ComposeSetter.set(ComposeNodeKeys.setNodeKey, encryptedState, currentCompositionLocalMap2);
                if (encryptedState.getInserting() || !ValueChecks.matches(encryptedState.rememberedValue(), compoundKeyHash2)) {
                    CommonCalls.applyCompoundKey(compoundKeyHash2, encryptedState, compoundKeyHash2, updateKey);
                }
                ComposeSetter.set(ComposeNodeKeys.setModifierValue, encryptedState, materializeModifier2);
                // The retry action is rebuilt when either actions or the workInfo instance
                // changes.
                boolean retryChanged = encryptedState.changedInstance(this.actions) | encryptedState.changedInstance(workInfo);
                Object retryAction = encryptedState.rememberedValue();
                if (retryChanged || retryAction == composerCompanion) {
                    retryAction = new RetryAction(this.actions, workInfo, (byte) 20);
                    encryptedState.updateRememberedValue(retryAction);
                }
                Buttons.textButton((NoArgFunction) retryAction, SizedModifiers.sized(EmptyModifier.INSTANCE, 10.0f, 0), false, null, null, null, ComposeUtils.composableLambda(419650141, new TextBlock(this.strings, (byte) 6), encryptedState), encryptedState, 805306368, 508);
                // Closes the row node. The end(false) after it closes the retry group, and the
                // final end(true) closes the column.
                encryptedState.endNode();
            } else {
                encryptedState.startReplaceableGroup(-2024616914);
            }
            encryptedState.endReplaceGroup();
            encryptedState.endNode();
        } else {
            // Taken when shouldUpdate returns false, so none of the column's children are emitted.
            encryptedState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
