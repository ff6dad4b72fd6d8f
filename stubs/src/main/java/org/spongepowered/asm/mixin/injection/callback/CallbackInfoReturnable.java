// Stand-in for Mixin's CallbackInfoReturnable: a handler that sets a return value decides the target's result.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
    private R returnValue;
    private boolean cancelled;

    public CallbackInfoReturnable(R returnValue) {
        this.returnValue = returnValue;
    }

    public void setReturnValue(R returnValue) {
        this.returnValue = returnValue;
        // No cancellable check, unlike Mixin.
        this.cancelled = true;
    }

    public R getReturnValue() {
        return returnValue;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
