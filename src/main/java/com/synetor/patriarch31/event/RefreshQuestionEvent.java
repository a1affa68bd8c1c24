/*
 * Empty marker class with no fields; its type alone carries the signal.
 */
package com.synetor.patriarch31.event;

public class RefreshQuestionEvent {
}
