/*
 * Provides what symbol handling needs: the symbol contexts, a report builder, an executor to run
 * work on, and a path resolver.
 */
package o;

import java.util.List;
import java.util.concurrent.ExecutorService;

public interface SymbolFileProvider extends SymbolSource {
    List<SymbolContext> getContexts();

    ReportBuilder getReportBuilder();

    ExecutorService getExecutor();

    SymbolPathResolver getPathResolver();
}
