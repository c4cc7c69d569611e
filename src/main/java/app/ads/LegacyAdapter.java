package app.ads;

@Deprecated
public final class LegacyAdapter extends BaseAdapter {
    public LegacyAdapter(ModuleRegistry registry, ConfigBundle configBundle) {}
}
