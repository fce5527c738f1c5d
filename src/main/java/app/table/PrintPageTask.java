/*
 * Runnable that shows the printer's page-setup dialog, seeded with the current page format, then
 * hands the chosen format to a PageFormatSetter queued on the Swing event thread.
 */
package app.table;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.SwingUtilities;

class PrintPageTask implements Runnable {
	private final PrintContext printContext;
	private final PrintPageJob owner;

   PrintPageTask(PrintPageJob job, PrintContext context) {
      owner = job;
      printContext = context;
   }

	public void run() {
      PrinterJob printerJob = PrintContext.printerOf(PrintPageJob.getContext(owner));
      PageFormat format = printerJob.pageDialog(PrintContext.pageFormatOf(PrintPageJob.getContext(owner)));
      SwingUtilities.invokeLater(new PageFormatSetter(this, format));
   }

	static PrintContext getPage(PrintPageTask task) {
      return task.printContext;
   }
}
