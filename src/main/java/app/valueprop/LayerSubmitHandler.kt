/*
 * Adapts a GenericData<Boolean> Retrofit call to a handler whose successful result is the
 * unwrapped Boolean.
 */
package app.valueprop

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response

class LayerSubmitHandler internal constructor(
    call: Call<GenericData<Boolean>>
) : NetworkHandlerCustom<GenericData<Boolean>, Boolean>(call) {
    override fun onSuccess(response: Response<GenericData<Boolean>>?) {
        // A missing response or body still yields success, with null data.
        this.response = Resource.success(response?.body()?.data)
    }
}
