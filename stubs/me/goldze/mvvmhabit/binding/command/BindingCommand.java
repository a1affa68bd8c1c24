// Stand-in for MVVMHabit (me.goldze.mvvmhabit.binding.command): a command a layout binds to a
// view event (see binding.viewadapter.view.ViewAdapter); execute() runs its action.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
