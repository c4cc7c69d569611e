/*
 * Concrete DialogCancelCallback that adds nothing and makes the abstract base instantiable.
 */
package api.internal;

public final class SupportDialogCallback extends DialogCancelCallback {
}
