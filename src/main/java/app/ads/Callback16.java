/*
 * Empty generic marker interface, annotated as targeting API level 16.
 */
package app.ads;

import android.annotation.TargetApi;

@TargetApi(16)
public interface Callback16<T> {
}
