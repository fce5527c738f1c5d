package app.reflect;

import java.util.HashMap;

/**
 * Maps nodes or ports to values.
 */
public class NodeMap extends HashMap {
}
