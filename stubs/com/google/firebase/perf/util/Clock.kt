// Stand-in for firebase-perf's Clock (com.google.firebase:firebase-perf, not served here): hands out Timers.
package com.google.firebase.perf.util

class Clock {
    fun getTime(): Timer = Timer()
}
