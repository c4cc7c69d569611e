/*
 * AutoValue-annotated abstract generic class that declares no properties.
 */
package app.transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext<T> {

}
