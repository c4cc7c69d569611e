package app.ads;

/**
 * SignalConfig's binding sub-message (its field bindingInfo). Its field descriptions are among the
 * hidden schema strings and no caller reads or writes its fields.
 */
public final class BindingInfo {
}
