// Stand-in for the Tencent IM SDK's TIMMessageListener (in-process IM replacement).
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true to keep the messages from the listeners added after this one. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
