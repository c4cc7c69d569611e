package app.ads;

public final class ModuleHolder {
}
