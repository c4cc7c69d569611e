package app.measurement;

/**
 * Schema provider that hands each message class to the first of its providers that claims support
 * for it.
 */
public final class FactoryRegistry implements SchemaProvider {
    public final SchemaProvider[] factories;

    public FactoryRegistry(SchemaProvider... schemaProviderArr) {
        this.factories = schemaProviderArr;
    }

    @Override
    public final FieldSchema getSchema(Class cls) {
        SchemaProvider[] schemaProviderArr = this.factories;
        int i = 0;
        // Only indexes 0 and 1 are checked, whatever the array length. An array with more entries
        // never consults the rest. A shorter array throws out of bounds when the lookup reaches
        // index 1.
        while (i < 2) {
            SchemaProvider schemaProvider = schemaProviderArr[i];
            if (schemaProvider.isSupported(cls)) {
                return schemaProvider.getSchema(cls);
            }
            i++;
        }
        // Reached when neither provider supports the class; the message names the class for
        // debugging.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        SchemaProvider[] schemaProviderArr = this.factories;
        for (int i = 0; i < 2; i++) {
            if (schemaProviderArr[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
