// Stand-in for RongCloud IMLib's MessageContent (in-process IM replacement): the base of every
// message body that travels in a Message.
package io.rong.imlib.model;

public abstract class MessageContent {
}
