/*
 * Forwards each ReportEvent to the reporters in its list. The constructor adds one ContextReporter
 * only when the config is enabled, so with a disabled config report does nothing.
 */
package collect.proto;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeReporter implements Reporter {
  public final ArrayList reporters = new ArrayList();

  public CompositeReporter(Context context, ReporterConfig config) {
    if (config.isEnabled()) {
      reporters.add(new ContextReporter(context, config));
    }
  }

  @Override
  public final void report(ReportEvent event) {
    Iterator it = reporters.iterator();
    while (it.hasNext()) {
      ((Reporter) it.next()).report(event);
    }
  }
}
