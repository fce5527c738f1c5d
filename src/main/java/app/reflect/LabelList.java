package app.reflect;

/**
 * The labels of a node.
 */
public class LabelList {
}
