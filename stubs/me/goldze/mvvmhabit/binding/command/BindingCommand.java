// Stand-in for MVVMHabit (me.goldze.mvvmhabit.binding.command): a command a layout binds to a
// view event (see binding.viewadapter.view.ViewAdapter); execute() runs its action.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction action;

    public BindingCommand(BindingAction execute) {
        action = execute;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
