/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package com.synetor.patriarch31.event;

public class RefreshRelearnEvent {
}
