package app.table;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

/**
 * A printer job with the page format chosen for it, starting as the job's default page.
 */
public class PrintContext {
  private final PrinterJob printer;
  private PageFormat format;

  public PrintContext(PrinterJob printer) {
    this.printer = printer;
    format = printer.defaultPage();
  }

  static PrinterJob printerOf(PrintContext context) {
    return context.printer;
  }

  static PageFormat pageFormatOf(PrintContext context) {
    return context.format;
  }

  static void setPageFormat(PrintContext context, PageFormat format) {
    context.format = format;
  }
}
