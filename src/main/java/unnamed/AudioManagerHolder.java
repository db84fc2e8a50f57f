/*
 * Written from its callers (ChannelScreens.playChannel reads it from AudioManagerLocals and keys the player's
 * lifecycle effect on it): the audio manager the composition provides, none by default.
 */
package unnamed;

public final class AudioManagerHolder {
    public final android.media.AudioManager audioManager;

    public AudioManagerHolder(android.media.AudioManager audioManager) {
        this.audioManager = audioManager;
    }
}
