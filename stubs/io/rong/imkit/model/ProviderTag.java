// Stand-in for RongCloud IMKit's ProviderTag (in-process IM replacement): ties a message item
// provider to the message body class it draws, and says how its rows are laid out.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.rong.imlib.model.MessageContent;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    /** Rows show the sender's name above the body. */
    boolean showPortrait() default true;

    boolean showSummaryWithName() default true;

    /** Rows are centred rather than put left (others) or right (self). */
    boolean centerInHorizontal() default false;
}
