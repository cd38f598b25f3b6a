package com.zalvara.android.utils

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays a short sound from res/raw once, as soon as it is created, and frees the player when done.
 */
class SoundUtils(context: Context, soundResId: Int) {
    init {
        MediaPlayer.create(context, soundResId)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
