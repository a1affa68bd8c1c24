// Stand-in for MVVMHabit (me.goldze.mvvmhabit.bus): token messages between view models;
// sendNoMsg(token) runs every action registered under that token.
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;

public class Messenger {
    private static final Messenger APP = new Messenger();

    /** One action a recipient left under a token (kept as text, as tokens are compared so). */
    private static final class Entry {
        final Object recipient;
        final String token;
        final BindingAction action;

        Entry(Object recipient, String token, BindingAction action) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public static Messenger getDefault() {
        return APP;
    }

    public synchronized void register(Object recipient, Object token, BindingAction action) {
        entries.add(new Entry(recipient, token == null ? null : token.toString(), action));
    }

    public void sendNoMsg(Object token) {
        List<BindingAction> toRun = new ArrayList<>();
        synchronized (this) {
            for (Entry entry : entries) {
                if (entry.token != null && entry.token.equals(token)) {
                    toRun.add(entry.action);
                }
            }
        }
        for (BindingAction action : toRun) {
            action.call();
        }
    }

    /** Drops every entry of this recipient. */
    public synchronized void unregister(Object recipient) {
        entries.removeIf(entry -> entry.recipient == recipient);
    }
}
