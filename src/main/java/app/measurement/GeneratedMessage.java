/*
 * Base class for generated messages. Size, equality, hashing and writing go to the per-class
 * MessageSchema from SchemaRegistry. Building goes through the subclass's dynamicMethod: code 5
 * gives a new builder and code 6 the default instance. Serialized size and hash code are stored
 * after they are first computed. DEFAULT_INSTANCES is shared by every subclass: static blocks fill
 * it, and getDefaultInstance reads it and fills in any class that is missing.
 */
package app.measurement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends BaseSchema<MessageType, BuilderType>> extends ProtoCollections<MessageType, BuilderType> {

    /**
     * A ConcurrentHashMap keyed by message class, so subclass static blocks and getDefaultInstance
     * can read and write it from any thread.
     */
    public static final Map DEFAULT_INSTANCES = new ConcurrentHashMap();
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    /**
     * -1 means the size has not been computed yet; getSerializedSize replaces it on the first
     * call.
     */
    public int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {

        int size = memoizedSize;

        if (size == -1) {
            MessageSchema schema = SchemaRegistry.INSTANCE.getSchema(getClass());
            size = schema.getSerializedSize(this);
            memoizedSize = size;
        }

        return size;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // The classes must match exactly, so an instance of a subclass never equals an instance of
        // its parent. Past this point the schema decides.
        if (getClass() != other.getClass()) {
            return false;
        }

        MessageSchema schema = SchemaRegistry.INSTANCE.getSchema(getClass());

        return schema.equals(this, (GeneratedMessage) other);
    }

    @Override
    public final int hashCode() {

        int hashCode = memoizedHashCode;

        // 0 means "not computed", so a message whose hash really is 0 is hashed again on every
        // call.
        if (hashCode != 0) {
            return hashCode;
        }

        MessageSchema schema = SchemaRegistry.INSTANCE.getSchema(getClass());

        hashCode = schema.computeHashCode(this);
        memoizedHashCode = hashCode;

        return hashCode;
    }

    @Override
    public final void writeTo(CodedOutput output) {

        MessageSchema schema = SchemaRegistry.INSTANCE.getSchema(getClass());

        CodedWriter writer = output.writer;

        // The writer already on the output is reused. Otherwise a new CodedWriter wraps the output
        // for this call only and is not stored back on it.
        if (writer == null) {
            writer = new CodedWriter(output);
        }

        schema.writeTo(this, writer);
    }

    @Override
    public final String toString() {

        String superString = super.toString();

        StringBuilder builder = new StringBuilder();
        builder.append("# ");
        builder.append(superString);
        FunctionUtils.Preconditions.appendFields(this, builder, 0);

        return builder.toString();
    }

    public static MutableProtoList mutableCopy(MutableProtoList list) {

        int size = list.size();
        // The new capacity is 10 for an empty list and double the size otherwise. A size of 7
        // gives 14.
        int newSize = size == 0 ? 10 : size + size;

        return ((LongArrayList) list).mutableCopyWithCapacity(newSize);
    }

    public static ProtoList mutableCopyList(ProtoList list) {

        int size = list.size();
        // Uses the same growth rule as mutableCopy, but needs no cast to a particular list class.
        int newSize = size == 0 ? 10 : size + size;

        return list.mutableCopyWithCapacity(newSize);
    }

    /** A builder holding a copy of this message. */
    public final BaseSchema toBuilder() {

        // Code 5 yields an empty builder, and mergeFrom copies this message into it.
        BaseSchema builder = (BaseSchema) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    public abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

    @Override
    public final Message2 newBuilderForType() {

        // Unlike newBuilder, createBuilder and toBuilder, this builder is left empty and nothing
        // is merged in.
        return (BaseSchema) dynamicMethod(5, null, null);
    }

    public final BaseSchema createBuilder() {

        BaseSchema builder = (BaseSchema) dynamicMethod(5, null, null);

        builder.mergeFrom(this);

        return builder;
    }

    @Override
    public final Message2 newBuilder() {

        BaseSchema builder = (BaseSchema) dynamicMethod(5, null, null);

        builder.mergeFrom(this);

        return builder;
    }

    @Override
    public final MessageAccessor getOptions() {

        // Code 6 asks the subclass for its default instance.
        return (GeneratedMessage) dynamicMethod(6, null, null);
    }

    /**
     * Calls a reflected method and unwraps its failures. RuntimeExceptions and Errors thrown by
     * the target are rethrown as they are. Checked exceptions are wrapped in a RuntimeException.
     * An IllegalAccessException also becomes a RuntimeException.
     */
    public static Object invokeMethod(Method method, Object obj, Object... args) {

        try {
            return method.invoke(obj, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();

            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }

            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /**
     * Looks in three steps: first the map, then the map again after class initialization, then a
     * new instance from MessageFactory whose code 6 result is stored. If every step comes back
     * null, it throws IllegalStateException.
     */
    public static GeneratedMessage getDefaultInstance(Class cls) {
        GeneratedMessage defaultInstance = (GeneratedMessage) DEFAULT_INSTANCES.get(cls);

        if (defaultInstance == null) {
            try {
                // Passing true runs the class's static initializer, which in generated subclasses
                // puts the default instance into DEFAULT_INSTANCES.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }

            defaultInstance = (GeneratedMessage) DEFAULT_INSTANCES.get(cls);
        }

        if (defaultInstance == null) {
            defaultInstance = (GeneratedMessage) ((GeneratedMessage) MessageFactory.create(cls)).dynamicMethod(6, null, null);

            if (defaultInstance == null) {
                throw new IllegalStateException();
            }

            DEFAULT_INSTANCES.put(cls, defaultInstance);
        }

        return defaultInstance;
    }
}
