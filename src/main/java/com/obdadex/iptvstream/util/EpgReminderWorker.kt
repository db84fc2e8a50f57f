/*
 * A WorkManager job that turns its input data (programTitle, channelName, startMs) into one
 * notification on the epg_reminders channel. doWork checks permission and title, creates the
 * channel, formats the start time, and posts a notification that opens MainActivity. Every return
 * is success, so a skipped reminder is not retried.
 */
package com.obdadex.iptvstream.util

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.obdadex.iptvstream.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Background worker that posts the notification for an EPG reminder.
 */
class EpgReminderWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val input = inputData
        val appContext = applicationContext

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission missing; fail silently rather than crash.
            return Result.success()
        }

        val programTitle = input.getString("programTitle").orEmpty()
        if (programTitle.isBlank()) return Result.success()

        val channelName = input.getString("channelName").orEmpty()
        val startTime = input.getLong("startMs", 0L)

        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on every run keeps a single channel.
        manager.createNotificationChannel(
            NotificationChannel(
                "epg_reminders",
                "EPG reminders",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )

        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        // A startMs of 0 or less gives an empty label, which the filter below drops, so the text
        // becomes just the channel name.
        val startLabel = if (startTime > 0L) formatter.format(Date(startTime)) else ""

        // Use a PendingIntent so tapping the notification brings the user back into the app.
        val intent = Intent(appContext, MainActivity::class.java)
        val pending = PendingIntent.getActivity(
            appContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(appContext, "epg_reminders")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(programTitle)
            .setContentText(listOf(channelName, startLabel).filter { it.isNotBlank() }.joinToString(" • "))
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()

        // Mixes the title hash with the low 32 bits of startMs and masks off the sign bit, so the
        // id is non-negative and the same title and time replace the earlier notification.
        val id = (programTitle.hashCode() xor startTime.toInt()) and 0x7fffffff
        manager.notify(id, notification)
        return Result.success()
    }
}
