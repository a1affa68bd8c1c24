// Stand-in for the uni-app UTS runtime's callback type (io.dcloud.uts, not served): a JS function
// handed to a UTS module; the host makes one for each function in the JS options.
package io.dcloud.uts

abstract class UTSCallback {
    abstract operator fun invoke(vararg args: Any?)
}
