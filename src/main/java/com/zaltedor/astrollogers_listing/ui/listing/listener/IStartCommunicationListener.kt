package com.zaltedor.astrollogers_listing.ui.listing.listener

import com.zaltedor.data.astrollogers.model.AllowCommunicationDetails
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import unnamed.SessionRequestData

/** The host of the user form: the server took the request [requestId], and [session] may start. */
interface IStartCommunicationListener {
    fun startCommunication(
        teldetra: Teldetra,
        allowCommunicationDetails: AllowCommunicationDetails,
        mode: Mode,
        requestId: String,
        session: SessionRequestData,
        extras: Map<String, String>,
    )
}
