/*
 * Keeps this device in touch with a cloud account for remote control: it lists the account's
 * devices, publishes a periodic "now watching" presence and polls the server for commands, which
 * it hands to collectors through incoming. The presence and poll loops both first obtain a device
 * id, registering the device when a token exists, and both end once the account state is ready
 * with no access token. Each loop lives in its own job field, so a second start call does nothing
 * while a job is active and the stop calls cancel and null the fields.
 */
package com.obdadex.iptvstream.data.remote.account

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import unnamed.AccountSettingsStore
import unnamed.CloudAccountManager
import unnamed.RemotePollResult

class RemoteControlManager(
    private val account: CloudAccountManager,
    private val dataStore: AccountSettingsStore
) {
    /**
     * SupervisorJob keeps one failing loop from cancelling the others; every loop starts on the
     * main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * With no replay, a command emitted while nothing collects is not kept, and tryEmit drops a
     * command once the 64 extra slots are full.
     */
    private val _incoming = MutableSharedFlow<RemoteCommand>(extraBufferCapacity = 64)
    val incoming = _incoming.asSharedFlow()

    private var refreshJob: Job? = null
    private val _devices = MutableStateFlow<List<RemoteDevice>>(emptyList())
    val devices = _devices.asStateFlow()

    suspend fun pullAccountSettings() {
        account.syncAccountSettings()
    }

    fun refreshDevices() {
        // Cancelling the earlier fetch means only the newest call writes devices.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            _devices.value = account.fetchDevices()
        }
    }

    private var presenceJob: Job? = null

    /** Envia um comando para um device. */
    suspend fun send(deviceId: String, command: String, payload: String? = null): String? =
        account.sendRemoteCommand(deviceId, command, payload)

    /**
     * Presenca "o que estou assistindo": com a opcao ativa e conta premium, envia titulo,
     * tipo e perfil fornecidos pela UI a cada 45s; caso contrario limpa a presenca uma vez.
     */
    fun startPresence(
        titleProvider: suspend () -> String,
        kindProvider: suspend () -> String,
        profileProvider: suspend () -> String = { "" }
    ) {
        // Only one presence loop runs at a time; a call while one is active is ignored, along with
        // its providers.
        if (presenceJob?.isActive == true) return
        presenceJob = scope.launch {
            var id = account.uiState.value.deviceId
            // Retries every 3s until an id comes from registration or from uiState, the job is
            // cancelled, or the account is ready without a token, in which case the launch returns
            // with no presence sent.
            while (id == null && isActive && !(account.uiState.value.ready && account.accessToken == null)) {
                if (account.accessToken != null) id = account.registerDevice()
                if (id == null) delay(3_000)
                if (id == null) id = account.uiState.value.deviceId
            }
            val deviceId = id ?: return@launch
            var cleared = false
            while (isActive && !(account.uiState.value.ready && account.accessToken == null)) {
                // Both the stored setting and the user's premium flag must hold; reading the
                // setting each pass means a change takes effect within one 45s cycle.
                val premium = dataStore.settingsFlow.first().showNowWatching && account.uiState.value.user?.premium == true
                if (premium) {
                    cleared = false
                    val title = titleProvider()
                    val kind = kindProvider()
                    val profile = profileProvider()
                    account.updateProfile(
                        deviceId = deviceId,
                        isPremium = true,
                        watchingTitle = title,
                        watchingKind = kind,
                        watchingArtwork = profile
                    )
                } else if (!cleared) {
                    // The cleared flag makes this empty update go out once per switch to
                    // non-premium, not every 45s.
                    account.updateProfile(deviceId, false, "", "", "")
                    cleared = true
                }
                delay(45_000)
            }
        }
    }

    fun stopPresence() {
        presenceJob?.cancel()
        presenceJob = null
        // Clears presence for the id currently in uiState; with no id, nothing is sent.
        scope.launch {
            val deviceId = account.uiState.value.deviceId ?: return@launch
            account.updateProfile(deviceId, false, "", "", "")
        }
    }

    private var pollJob: Job? = null
    private var meRefreshJob: Job? = null

    /**
     * Recepcao de comandos: consulta o servidor em loop e emite os comandos recebidos
     * em [incoming].
     */
    fun startReceiver() {
        if (pollJob?.isActive == true) return
        // Refresh do perfil proprio (me) a cada 60s, independente do polling; falhas sao ignoradas.
        if (meRefreshJob?.isActive != true) {
            meRefreshJob = scope.launch {
                // Stops on its own once the account is ready without a token; without a token it
                // just waits another 60s.
                while (isActive && !(account.uiState.value.ready && account.accessToken == null)) {
                    if (account.accessToken != null) {
                        runCatching { account.refreshProfile() }
                    }
                    delay(60_000)
                }
            }
        }
        // Runs the same wait-for-device-id loop as startPresence before polling.
        pollJob = scope.launch {
            var id = account.uiState.value.deviceId
            while (id == null && isActive && !(account.uiState.value.ready && account.accessToken == null)) {
                if (account.accessToken != null) id = account.registerDevice()
                if (id == null) delay(3_000)
                if (id == null) id = account.uiState.value.deviceId
            }
            var deviceId: String = id ?: return@launch
            // Janela dos ids ja emitidos (dedupe local).
            val seen = LinkedHashSet<String>()
            // backoffMs: espera apos falha (dobra ate 30s). pollIntervalMs: espera apos um poll
            // vazio (cresce 400ms ate 3s; volta a 1,2s quando chegam comandos).
            var backoffMs = 2_000L
            var pollIntervalMs = 1_200L
            while (isActive && !(account.uiState.value.ready && account.accessToken == null)) {
                when (val r = account.pollRemoteCommands(deviceId)) {
                    is RemotePollResult.Commands -> {
                        // A non-empty batch polls again at once with no delay.
                        if (r.commands.isNotEmpty()) {
                            for (cmd in r.commands) {
                                // dup-guard (recepcao): id ja emitido/na janela -> NAO re-emite.
                                // id vazio ("") nao vira chave estavel -> nao dedupa.
                                if (cmd.id.isEmpty() || seen.add(cmd.id)) {
                                    Log.d("SWLREMOTE", "emit ${cmd.command} id=${cmd.id}")
                                    _incoming.tryEmit(cmd)
                                } else {
                                    Log.d("SWLREMOTE", "dup-skip ${cmd.command} id=${cmd.id}")
                                }
                            }
                            // trim da janela (FIFO) — memoria fixa
                            while (seen.size > 256) seen.remove(seen.first())
                            // ACK: marca os comandos recebidos como processados no servidor.
                            account.ackRemoteCommands(r.commands.map { it.id })
                            // Any delivered batch resets both waits to their starting values.
                            backoffMs = 2_000L
                            pollIntervalMs = 1_200L
                        } else {
                            delay(pollIntervalMs)
                            // Five empty polls in a row raise the wait 1200, 1600, 2000, 2400,
                            // 2800 and then cap it at 3000ms.
                            pollIntervalMs = minOf(pollIntervalMs + 400, 3_000L)
                            backoffMs = 2_000L
                        }
                    }
                    // If registration returns null, the old deviceId is kept and the next poll
                    // uses it after 5s.
                    RemotePollResult.DeviceGone -> {
                        id = account.registerDevice()
                        if (id != null) deviceId = id
                        delay(5_000)
                    }
                    // Successive failures wait 2s, 4s, 8s, 16s, then 30s, since 32s is capped; any
                    // batch, empty or not, resets this to 2s.
                    RemotePollResult.Failed -> { delay(backoffMs); backoffMs = minOf(backoffMs * 2, 30_000L) }
                }
            }
        }
    }

    /** Para o polling e o refresh do perfil. */
    fun stopReceiver() {
        // Presence is left running; stopPresence ends it on its own.
        pollJob?.cancel()
        pollJob = null
        meRefreshJob?.cancel()
        meRefreshJob = null
    }
}
