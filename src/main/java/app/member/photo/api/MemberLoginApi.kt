package app.member.photo.api

import app.auth.session.AuthSession
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway

/** The member's login calls of the photo service; the first commit calls none of its members. */
interface MemberLoginApi

class MemberLoginApiImpl(
    private val api: ApiGateway,
    private val headers: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val authSession: AuthSession,
) : MemberLoginApi
