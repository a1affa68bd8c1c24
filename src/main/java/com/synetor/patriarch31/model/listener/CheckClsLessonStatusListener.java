/*
 * Two callbacks, checkSuccess and checkFail, both receive an int joinStatus for the implementer to
 * inspect.
 */
package com.synetor.patriarch31.model.listener;

public interface CheckClsLessonStatusListener {
    void checkSuccess(int joinStatus);
    void checkFail(int joinStatus);
}
