package repository

import java.time.LocalDate

/** Today as a day number (days since 1970 in the device's time zone), so a notice can show once a day. */
class SuperConnectDayProvider {
    fun today(): Int = LocalDate.now().toEpochDay().toInt()
}
