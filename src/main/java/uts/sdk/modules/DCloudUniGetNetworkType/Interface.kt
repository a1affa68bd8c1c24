package uts.sdk.modules.DCloudUniGetNetworkType

import io.dcloud.uts.UTSCallback

/** The result of getNetworkType: wifi, 2g, 3g, 4g, 5g, ethernet, unknown or none. */
open class GetNetworkTypeSuccess(open var networkType: String)

/**
 * errCode 1 is the only failure GetNetworkTypeLambda produces: the connectivity service could not
 * be obtained.
 */
open class GetNetworkTypeFail(open var errCode: Int, open var errMsg: String)

/**
 * Every callback is optional, and a null one is skipped.
 */
open class GetNetworkTypeOptions(
    open var success: ((result: GetNetworkTypeSuccess) -> Unit)? = null,
    open var fail: ((result: GetNetworkTypeFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
)

/** The options as they come from JS: each function is a callback of the host. */
open class GetNetworkTypeOptionsJSONObject {
    open var success: UTSCallback? = null
    open var fail: UTSCallback? = null
    open var complete: UTSCallback? = null
}
