package com.zalvara.android.data.network.zend_api.stop_page

/** The stop page API that StopPageAPI_Factory builds; no caller asks anything of it. */
class StopPageAPI
