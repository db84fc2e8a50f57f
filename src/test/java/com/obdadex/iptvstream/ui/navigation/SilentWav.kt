// Test helper for the player route tests: a playable media file (8 kHz 8-bit mono PCM WAV of silence) that
// ExoPlayer can load and reach the ready state with under Robolectric.
package com.obdadex.iptvstream.ui.navigation

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun silentWav(seconds: Int): ByteArray {
    val rate = 8000
    val size = rate * seconds
    val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN)
    wav.put("RIFF".toByteArray()).putInt(36 + size).put("WAVE".toByteArray())
    wav.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
    wav.put("data".toByteArray()).putInt(size)
    while (wav.hasRemaining()) wav.put(128.toByte())
    return wav.array()
}
