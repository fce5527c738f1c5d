package app.table;

import java.awt.print.PageFormat;

/**
 * Sets the chosen format on the task's print context; runs on the event thread.
 */
class PageFormatSetter implements Runnable {
  private final PrintPageTask task;
  private final PageFormat format;

  PageFormatSetter(PrintPageTask task, PageFormat format) {
    this.task = task;
    this.format = format;
  }

  public void run() {
    PrintContext.setPageFormat(PrintPageTask.getPage(task), format);
  }
}
