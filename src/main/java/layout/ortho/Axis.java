/*
 * The two keys under which LayoutGraph keeps one provider map each.
 */
package layout.ortho;

public enum Axis {
    NODE, PORT
}
