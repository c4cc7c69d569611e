package app.ads;

public final class IntToValueConverter implements Converter<Integer, ValueObject> {}
