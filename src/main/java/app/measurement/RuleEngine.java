package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The runtime of an app's event rules program (the remote config's first extra): the functions
 * the program may call, registered by name before the program is loaded, and the program with the
 * names of its activities.
 */
public final class RuleEngine {
    public final Environment environment = new Environment();
    public NestedMessage program;
    public final List<String> activities = new ArrayList<>();

    /** What a program can reach. */
    public static final class Environment {
        public final FunctionTable functions = new FunctionTable();
    }

    /** The functions by name; each Callable makes the function when the program first needs it. */
    public static final class FunctionTable {
        public final Map<String, Callable<?>> map = new HashMap<>();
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
