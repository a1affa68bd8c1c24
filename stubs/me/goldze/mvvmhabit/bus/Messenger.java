// Stand-in for MVVMHabit (me.goldze.mvvmhabit.bus): token messages between view models;
// sendNoMsg(token) runs every action registered under that token.
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;

public class Messenger {
    private static Messenger defaultInstance;

    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final Object recipient;
        final String token;
        final BindingAction action;

        Registration(Object recipient, String token, BindingAction action) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
        }
    }

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new Messenger();
        }
        return defaultInstance;
    }

    public void register(Object recipient, Object token, BindingAction action) {
        synchronized (registrations) {
            registrations.add(new Registration(recipient, token == null ? null : token.toString(), action));
        }
    }

    public void sendNoMsg(Object token) {
        List<Registration> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                if (registration.token != null && registration.token.equals(token)) {
                    targets.add(registration);
                }
            }
        }
        for (Registration registration : targets) {
            registration.action.call();
        }
    }

    /** Drops every registration of this recipient. */
    public void unregister(Object recipient) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).recipient == recipient) {
                    registrations.remove(i);
                }
            }
        }
    }
}
