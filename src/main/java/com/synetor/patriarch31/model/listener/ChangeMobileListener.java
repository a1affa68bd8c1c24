/*
 * Single no-argument callback, changeMobileSuc; implementers get no failure notification through
 * it.
 */
package com.synetor.patriarch31.model.listener;

public interface ChangeMobileListener {

    void changeMobileSuc();
}
