/*
 * A generated message with one list field that starts as the shared empty list. Its dynamicMethod
 * answers the standard codes: code 5 builds a ConfigMessageBBuilder and code 6 returns the default
 * instance. That default is registered in GeneratedMessage.DEFAULT_INSTANCES when the class is
 * loaded.
 */
package app.measurement;

public final class ConfigMessageB extends GeneratedMessage implements OptionsProvider {

    public static final ConfigMessageB DEFAULT_INSTANCE;
    public ProtoList fields;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {

        // After the shift by one, case 2 (code 3) returns message info whose object array includes
        // ProtoStringList.class. Code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:

                return (byte) 1;
            case 2: {

                Object[] objects = new Object[]{"", ProtoStringList.class};
                ConfigMessageB defaultInstance = DEFAULT_INSTANCE;

                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {

                return new ConfigMessageB();
            }
            case 4: {

                return new ConfigMessageBBuilder();
            }
            case 5: {

                return DEFAULT_INSTANCE;
            }
            default:
                return null;
        }
    }

    static {
        ConfigMessageB instance = new ConfigMessageB();
        GeneratedMessage.DEFAULT_INSTANCES.put(ConfigMessageB.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public ConfigMessageB() {

        // Each new message shares EmptyProtoLists.EMPTY_LIST until the field is replaced.
        fields = EmptyProtoLists.EMPTY_LIST;
    }
}
