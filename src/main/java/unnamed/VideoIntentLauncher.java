/*
 * Opens a video link in another app when clicked, with one of two behaviours chosen by the value
 * byte. Behaviour 0 turns a file URI into a content URI through the app's FileProvider and starts
 * a view intent for video, showing openVideoFailed on any failure. Behaviour 1 looks for apps
 * other than this one that can view the link, prefers one whose package matches a fixed list,
 * otherwise launches directly or through a chooser, and shows noPlayerAvailable when nothing can
 * be launched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class VideoIntentLauncher implements ClickAction {
    public final Context context;
    public final String uriString;
    public final StringResources resources;
    // Selects which of the two launch behaviours runs
    public final byte value;

    /**
     * The two constructors differ only in parameter order, which alone decides whether value is 0
     * or 1.
     */
    public VideoIntentLauncher(String uriString, Context context, StringResources resources) {
        this.uriString = uriString;
        this.context = context;
        this.resources = resources;
        value = 0;
    }

    public VideoIntentLauncher(Context context, String uriString, StringResources resources) {
        this.context = context;
        this.uriString = uriString;
        this.resources = resources;
        value = 1;
    }


    @Override
    public final Object launchVideo() {
        switch (value) {
            case 0: {
                Object obj2;
                try {
                    Uri parse = Uri.parse(uriString);
                    // Only file URIs are converted, using the authority of the package name plus
                    // ".fileprovider"; other schemes are passed on as parsed.
                    if (rl2.g(parse.getScheme(), "file")) {
                        String path = parse.getPath();
                        if (path != null) {
                            try {
                                obj2 = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
                            } catch (Throwable th) {
                                // A failure from getUriForFile is wrapped in df5, which then makes
                                // parse null and leads to the failure toast instead of a launch.
                                obj2 = ResultKt.createFailure(th);
                            }
                            if (!(obj2 instanceof Result.Failure)) {
                                parse = (Uri) obj2;
                            } else {
                                parse = null;
                            }
                        } else {
                            parse = null;
                        }
                    }
                    if (parse != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(parse, "video/*");
                        intent.addFlags(1);
                        // FLAG_ACTIVITY_NEW_TASK lets the launch work when context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, resources.openVideoFailed, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                    Toast.makeText(context, resources.openVideoFailed, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A blank uriString skips all queries and goes straight to the no-player toast.
                if (!StringChecks.isBlank(uriString)) {
                    PackageManager packageManager = context.getPackageManager();
                    Uri uri = Uri.parse(uriString);
                    Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*");
                    // Used only when no app accepts the link with the video type; it carries the
                    // same URI without a type.
                    Intent fallbackIntent = new Intent(Intent.ACTION_VIEW).setData(uri);
                    // Apps that can handle the video, excluding this app itself
                    ArrayList<ResolveInfo> players = new ArrayList<>();
                    for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                        if (!rl2.g(info.activityInfo.packageName, context.getPackageName())) {
                            players.add(info);
                        }
                    }
                    if (players.isEmpty()) {
                        players = new ArrayList<>();
                        for (ResolveInfo info : packageManager.queryIntentActivities(fallbackIntent, 0)) {
                            if (!rl2.g(info.activityInfo.packageName, context.getPackageName())) {
                                players.add(info);
                            }
                        }
                        // Later launches use the intent whose query found the players.
                        intent = fallbackIntent;
                    }
                    if (!players.isEmpty()) {
                        try {
                            // Prefer a known external video player when one is installed
                            ResolveInfo preferred = null;
                            for (ResolveInfo info : players) {
                                String packageName = info.activityInfo.packageName.toLowerCase(Locale.ROOT);
                                // The first player, in query order, whose lowercased package name
                                // contains any of these six substrings wins.
                                if (StringChecks.contains(packageName, "vlc", false)
                                        || StringChecks.contains(packageName, "mxtech", false)
                                        || StringChecks.contains(packageName, "kmplayer", false)
                                        || StringChecks.contains(packageName, "nplayer", false)
                                        || StringChecks.contains(packageName, "mpv", false)
                                        || StringChecks.contains(packageName, "just", false)) {
                                    preferred = info;
                                    break;
                                }
                            }
                            if (preferred != null) {
                                // setPackage is applied to a copy, so intent itself stays
                                // unchanged.
                                context.startActivity(new Intent(intent).setPackage(preferred.activityInfo.packageName));
                                return Unit.INSTANCE;
                            }
                            if (players.size() == 1) {
                                context.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            // More than one candidate and no preferred one opens a chooser with no
                            // title.
                            context.startActivity(Intent.createChooser(intent, null));
                            return Unit.INSTANCE;
                        } catch (Exception ignored) {
                            // Falls through to the error toast
                        }
                    }
                }
                // Reached when the link is blank, no app besides this one matches either intent,
                // or starting the activity throws.
                Toast.makeText(context, resources.noPlayerAvailable, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}
