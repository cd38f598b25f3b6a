package app.network

import android.content.Context
import app.connectivity.NetworkConnectivityProvider

/** The device's connectivity, over the application context (MemberPhotoModule.provideNetworkConnectivityProvider). */
class NetworkGatewayImpl(private val applicationContext: Context) : NetworkConnectivityProvider
