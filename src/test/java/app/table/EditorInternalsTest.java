/*
 * Checks that each ToolBase.addTool call appends a distinct ToolAdder bound to the tool, and that
 * WeakValueMap returns put values until clear.
 */
package app.table;

import static org.junit.Assert.*;

import org.junit.Test;

public class EditorInternalsTest {
  @Test
  public void addToolAppendsOneAdderBoundToTheToolPerCall() {
    ToolBase tool = new ToolBase(new Graph(), null, 0);
    tool.addTool();
    tool.addTool();
    assertEquals(2, tool.tools.size());
    assertSame(tool, ((ToolAdder) tool.tools.get(0)).tool);
    assertSame(tool, ((ToolAdder) tool.tools.get(1)).tool);
    assertNotSame(tool.tools.get(0), tool.tools.get(1));
  }

  @Test
  public void weakValueMapReturnsPutValuesUntilCleared() {
    WeakValueMap map = new WeakValueMap();
    Object key = new Object(), value = new Object();
    map.put(key, value);
    assertSame(value, map.get(key));
    assertNull(map.get(new Object()));
    map.clear();
    assertNull(map.get(key));
    // Using value here keeps it strongly reachable until this point.
    assertNotNull(value);
  }
}
