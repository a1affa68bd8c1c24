// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): an error found on the client side.
package com.tencent.cloud.soe.entity;

public class ClientException extends Exception {
    private final ClientExceptionType type;

    public ClientException(ClientExceptionType type) {
        this(type, type.getMessage());
    }

    public ClientException(ClientExceptionType type, String message) {
        super(message);
        this.type = type;
    }

    @Override
    public String toString() {
        return "ClientException{code=" + type.getCode() + ", message=" + getMessage() + "}";
    }
}
