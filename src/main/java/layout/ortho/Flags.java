package layout.ortho;

/**
 * Implemented by a node's layout provider that faces a side.
 */
interface Flags {
    boolean SKIP = false;

    Side getSide();
}
