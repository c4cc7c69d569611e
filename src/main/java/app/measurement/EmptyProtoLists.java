package app.measurement;

/** The shared empty, frozen repeated field new messages start with. */
public final class EmptyProtoLists {
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(0);

    static {
        EMPTY_LIST.makeImmutable();
    }

    private EmptyProtoLists() {
    }
}
