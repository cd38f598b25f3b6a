package payment.launch

import app.navigation.HelpAndSupportLauncher

/** The payment graph's help and support launcher. */
class HelpAndSupportLauncherImpl : HelpAndSupportLauncher
