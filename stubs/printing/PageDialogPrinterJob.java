package printing;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

/**
 * Stand-in for a printer's page dialog, which these machines have no printer or screen for. Its
 * pageDialog returns a copy of the format it is given, turned to the orientation the person is
 * told to pick; every other member is the plainest that compiles.
 */
public class PageDialogPrinterJob extends PrinterJob {
  private final int pickedOrientation;

  public PageDialogPrinterJob(int pickedOrientation) {
    this.pickedOrientation = pickedOrientation;
  }

  public PageFormat pageDialog(PageFormat page) {
    PageFormat chosen = (PageFormat) page.clone();
    chosen.setOrientation(pickedOrientation);
    return chosen;
  }

  public PageFormat defaultPage(PageFormat page) {
    return (PageFormat) page.clone();
  }

  public PageFormat validatePage(PageFormat page) {
    return page;
  }

  public void setPrintable(Printable painter) {
  }

  public void setPrintable(Printable painter, PageFormat format) {
  }

  public void setPageable(Pageable document) {
  }

  public boolean printDialog() {
    return false;
  }

  public void print() {
  }

  public void setCopies(int copies) {
  }

  public int getCopies() {
    return 1;
  }

  public String getUserName() {
    return "";
  }

  public void setJobName(String jobName) {
  }

  public String getJobName() {
    return "";
  }

  public void cancel() {
  }

  public boolean isCancelled() {
    return false;
  }
}
