package layout;

import app.reflect.LayoutPort;
import layout.ortho.Axis;

/**
 * The kind of constraint on where a port may lie; stored per port under Axis.PORT.
 */
public class PortConstraint {
    private final byte kind;

    private PortConstraint(byte kind) {
        this.kind = kind;
    }

    public static PortConstraint of(byte kind) {
        return new PortConstraint(kind);
    }

    /**
     * Returns the constraint stored for the port, or null.
     */
    public static PortConstraint lookup(LayoutGraph graph, LayoutPort port) {
        return (PortConstraint) graph.getProviders(Axis.PORT).get(port);
    }

    public byte getKind() {
        return kind;
    }
}
