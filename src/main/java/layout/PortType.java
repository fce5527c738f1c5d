/*
 * Holds two independent flags, primary and secondary, fixed at construction; both, one or neither
 * may be set.
 */
package layout;

public class PortType {
    private final boolean primary, secondary;

    public PortType(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isSecondary() {
        return secondary;
    }
}
