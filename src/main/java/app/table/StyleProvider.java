package app.table;

/**
 * Provides styles for the source and the target end.
 */
public interface StyleProvider extends ProviderBase {

  /**
   * Returns the style for the target end.
   */
  ArrowStyle getTarget();
  
  /**
   * Returns the style for the source end.
   */
  ArrowStyle getSource();
}
