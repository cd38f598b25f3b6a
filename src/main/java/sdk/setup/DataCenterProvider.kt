/*
 * Exposes a read-only `dataCenter` property that always returns `DataCenter.DATA_CENTER_1`.
 */
package sdk.setup

import com.moengage.core.DataCenter

private val defaultDataCenter = DataCenter.DATA_CENTER_1

val dataCenter: DataCenter
    get() = defaultDataCenter
