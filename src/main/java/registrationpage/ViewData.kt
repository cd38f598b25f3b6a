package registrationpage

/** The view data a registration page's update carries. */
typealias ViewData = registration.viewdata.RegistrationViewData
