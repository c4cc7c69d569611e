package app.measurement;

import java.util.ArrayList;
import java.util.List;

/** A group of script operators: which it handles, and how it evaluates one. */
public abstract class OperatorBase {
    public final List<OperatorType> operatorTypes = new ArrayList<>();

    public abstract Value evaluate(String name, EvalContext context, List args);

    /** Throws for a command this group does not handle. */
    public final void validateName(String name) {
        if (!operatorTypes.contains(FunctionUtils.Preconditions.getOperatorType(name))) {
            throw new IllegalArgumentException("Command not supported");
        }
        throw new UnsupportedOperationException(String.format("Command not implemented: %s", name));
    }
}
