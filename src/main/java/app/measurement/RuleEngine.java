package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime of an app's event rules program (the remote config's first extra): the functions
 * the program may call, registered by name before the program is loaded, and the program with the
 * names of its activities.
 */
public final class RuleEngine {
    public final Environment environment = new Environment();
    /** The event the program is working on. */
    public final EventState events = new EventState();
    /** The callbacks the program registered (internal.registerCallback), run on each event. */
    public final RuleEvaluator data = new RuleEvaluator();
    public NestedMessage program;
    public final List<String> activities = new ArrayList<>();

    /** The engine's own functions: callbacks and the event logger of the program. */
    public RuleEngine() {
        environment.functions.values.put("internal.registerCallback", new SnapshotCallable(this));
        environment.functions.values.put("internal.eventLogger", new SnapshotCallable2(this));
    }

    /** What a program can reach: the functions by name, each made by its Callable on first use. */
    public static final class Environment {
        public final FlagMap functions = new FlagMap();
    }

    /** Loads the program; a program whose parts are not of the expected messages fails to load. */
    public final void init(NestedMessage program) throws ProcessingException {
        List<String> names = new ArrayList<>();
        try {
            for (Object activity : program.getConfig().fields) {
                names.add(((ProtoStringList) activity).name);
            }
        } catch (RuntimeException e) {
            throw new ProcessingException(e);
        }
        this.activities.clear();
        this.activities.addAll(names);
        this.program = program;
    }
}
