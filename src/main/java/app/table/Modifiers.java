package app.table;

/**
 * The modifier keys of a gesture.
 */
public class Modifiers {
}
