package layout.ortho;

/**
 * The result of a node layout.
 */
public interface LayoutResult {
}
