/*
 * Script object backed by a string-keyed property map, serving as both Value and ScriptReference.
 * Its conversions follow script object rules: always truthy, numeric value NaN, string form
 * "[object Object]". Equality and hashing go by the contents of the property map. Method calls
 * other than toString are forwarded to Preconditions.invokeMethod with the name wrapped as a
 * JsString.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ScriptObject implements Value, ScriptReference {
  public final Map<String, Value> properties = new HashMap<>();

  @Override
  public Value call(String methodName, EvalContext context, List<Value> parameters) {
    // toString is answered here with the Java toString text, not the fixed "[object Object]"
    // string form.
    if ("toString".equals(methodName)) {
      return new JsString(toString());
    }
    return FunctionUtils.Preconditions.invokeMethod(this, new JsString(methodName), context, parameters);
  }

  @Override
  public final Value copy() {
    ScriptObject copy = new ScriptObject();
    for (Map.Entry<String, Value> entry : properties.entrySet()) {
      // References are shared; other values are deep-copied
      if (entry.getValue() instanceof ScriptReference) {
        copy.properties.put(entry.getKey(), entry.getValue());
      } else {
        copy.properties.put(entry.getKey(), entry.getValue().copy());
      }
    }
    return copy;
  }

  @Override
  public final boolean hasProperty(String name) {
    return properties.containsKey(name);
  }

  @Override
  public final Iterator<String> keys() {
    return new KeyIterator(properties.keySet().iterator());
  }

  @Override
  public final void setProperty(String name, Value value) {
    // A null value deletes the property, so hasProperty then reports false.
    if (value == null) {
      properties.remove(name);
    } else {
      properties.put(name, value);
    }
  }

  @Override
  public final String toStringValue() {
    return "[object Object]";
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("{");
    if (!properties.isEmpty()) {
      for (String key : properties.keySet()) {
        builder.append(String.format("", key, properties.get(key)));
      }
      builder.deleteCharAt(builder.lastIndexOf(","));
    }
    return builder.append("}").toString();
  }

  @Override
  public final Boolean toBoolean() {
    return Boolean.TRUE;
  }

  @Override
  public final Value getProperty(String name) {
    // A missing name yields UNDEFINED rather than null.
    if (properties.containsKey(name)) {
      return properties.get(name);
    }
    return UNDEFINED;
  }

  @Override
  public final Double toNumber() {
    return Double.NaN;
  }

  /**
   * looseEquals compares same-class objects by instance instead, so two objects with equal
   * contents are equal here but not under script ==.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScriptObject)) {
      return false;
    }
    ScriptObject other = (ScriptObject) o;
    return properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    return properties.hashCode();
  }
}
