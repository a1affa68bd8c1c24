/*
 * joinSuccess delivers a String token, while joinFail delivers an int joinStatus instead.
 */
package com.synetor.patriarch31.model.listener;

public interface JoinClsListener {
    void joinSuccess(String token);
    void joinFail(int joinStatus);
}
