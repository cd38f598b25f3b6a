package app.member.photo.api

import android.content.Context
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import fileinfo.FileInformationProvider
import okhttp3.OkHttpClient

/** The photo service's upload call; the first commit calls none of its members. */
interface MemberPhotoUploadApi

class MemberPhotoUploadApiImpl(
    private val headers: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val fileInformationProvider: FileInformationProvider,
) : MemberPhotoUploadApi
