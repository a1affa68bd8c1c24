// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): signs the request with the caller's secret key.
package com.tencent.cloud.soe.auth;

public abstract class AbsCredentialProvider {
    /** Returns the signature of source, base64. */
    public abstract String getOralEvaluationSign(String source);
}
