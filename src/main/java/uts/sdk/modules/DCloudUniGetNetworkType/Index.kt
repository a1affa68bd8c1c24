/*
 * Exposes the network-type query as a function value, plus a JS entry point that adapts JS
 * callback options to it.
 */
package uts.sdk.modules.DCloudUniGetNetworkType

val getNetworkType: (GetNetworkTypeOptions) -> Unit = GetNetworkTypeLambda()

/**
 * js getNetworkType
 */
fun getNetworkTypeByJs(options: GetNetworkTypeOptionsJSONObject) {
	// Callbacks the JS object leaves null are skipped rather than invoked.
	getNetworkType(GetNetworkTypeOptions(success = { options.success?.invoke(it) }, fail = { options.fail?.invoke(it) }, complete = { options.complete?.invoke(it) }))
}
