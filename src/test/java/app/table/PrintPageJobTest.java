/*
 * Checks that PrintPageJob's page setup swaps the context's portrait PageFormat for the landscape
 * one from PageDialogPrinterJob.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;

import javax.swing.SwingUtilities;

import org.junit.Test;

import printing.PageDialogPrinterJob;

public class PrintPageJobTest {
  @Test
  public void pageSetupAppliesTheChosenFormatOnTheEventThread() throws Exception {
    PrintContext context = new PrintContext(new PageDialogPrinterJob(PageFormat.LANDSCAPE));
    PageFormat before = PrintContext.pageFormatOf(context);
    assertEquals(PageFormat.PORTRAIT, before.getOrientation());

    new PrintPageJob(context).actionPerformed(new ActionEvent(this, 0, "Page Setup"));
    // The update arrives asynchronously. Each empty invokeAndWait waits for queued event-thread
    // work, for at most 500 rounds of 10 ms.
    for (int i = 0; i < 500 && PrintContext.pageFormatOf(context) == before; i++) {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
        }
      });
      Thread.sleep(10);
    }
    PageFormat after = PrintContext.pageFormatOf(context);
    assertNotSame(before, after);
    assertEquals(PageFormat.LANDSCAPE, after.getOrientation());
    // Landscape swaps the sides, so the new height is the old width.
    assertEquals(before.getWidth(), after.getHeight(), 0);
  }
}
