package app.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the page dialog for a print context on a thread of its own.
 */
public class PrintPageJob extends AbstractAction {
  private final PrintContext context;

  public PrintPageJob(PrintContext context) {
    super("Page Setup");
    this.context = context;
  }

  static PrintContext getContext(PrintPageJob job) {
    return job.context;
  }

  public void actionPerformed(ActionEvent e) {
    new Thread(new PrintPageTask(this, context)).start();
  }
}
