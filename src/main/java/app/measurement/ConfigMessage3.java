/*
 * A generated message holding two ContainerMessage values, a counter, a bit field and a dirty
 * flag. Generic code reaches its behaviour through dynamicMethod codes. Its static block registers
 * a default instance in GeneratedMessage.DEFAULT_INSTANCES. When GeneratedMessage asks for a
 * builder with code 5, the answer is a new ProtoEventBuilder. Code 6 returns the registered
 * default.
 */
package app.measurement;

public final class ConfigMessage3 extends GeneratedMessage implements OptionsProvider {

    public static final ConfigMessage3 DEFAULT_INSTANCE;
    public int bitField;
    public int counter;
    public boolean dirty;
    public ContainerMessage firstValue;
    public ContainerMessage secondValue;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {

        // Codes are shifted down by one: dynamicMethod(5) lands on case 4 and dynamicMethod(6) on
        // case 5. Code 1 returns the byte 1. Code 2, and any code outside 1 to 6, falls through to
        // null.
        switch (methodToInvoke - 1) {
            case 0:

                return (byte) 1;
            case 2: {

                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""
                };

                String info = "";
                ConfigMessage3 defaultInstance = DEFAULT_INSTANCE;

                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 3: {

                return new ConfigMessage3();
            }
            case 4: {

                return new ProtoEventBuilder(null);
            }
            case 5: {

                return DEFAULT_INSTANCE;
            }
            default:
                return null;
        }
    }

    public final ContainerMessage getFirstValue() {

        ContainerMessage firstValue = this.firstValue;

        // An unset field reads as the shared ContainerMessage default, so callers never get null
        // from this getter.
        return firstValue == null ? ContainerMessage.DEFAULT_INSTANCE : firstValue;
    }

    static {

        // Registering here lets GeneratedMessage.getDefaultInstance find this class after
        // Class.forName runs the static block, without its MessageFactory fallback.
        ConfigMessage3 instance = new ConfigMessage3();
        GeneratedMessage.DEFAULT_INSTANCES.put(ConfigMessage3.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
