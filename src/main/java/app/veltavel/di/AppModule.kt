package app.veltavel.di

import androidx.lifecycle.ViewModel

/** The pay-to-stay view model of the registration screens; it wraps one PayToStayRepository. */
class AppModule(private val delegate: PayToStayRepository) : ViewModel() {

    fun setUserFlowComplete(complete: Boolean) = delegate.setUserFlowComplete(complete)
}
