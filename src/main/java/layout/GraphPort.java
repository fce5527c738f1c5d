/*
 * Holds a port's PortType, fixed at construction and read through getType.
 */
package layout;

public class GraphPort {
    private final PortType type;

    public GraphPort(PortType type) {
        this.type = type;
    }

    public PortType getType() {
        return type;
    }
}
