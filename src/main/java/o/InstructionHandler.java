/*
 * Base for named handlers that process an instruction tree. A shared walk dispatches each
 * visitable child to the handler registered under its name.
 */
package o;

import java.util.Collection;

public abstract class InstructionHandler {
    protected static void traverse(InstructionContext instruction, InstructionHandlerRegistry root, InstructionNode.Element element) {
        for (InstructionNode.Element child : element.children()) {
            if (child.isVisitable()) {
                InstructionHandler handler = root.getHandler(child.getName());
                if (handler != null) {
                    handler.handle(instruction, root, child);
                } else {
                    // With no handler for this child, the walk descends into it; children that do
                    // have a handler are left to that handler, and non-visitable ones are skipped
                    // along with their subtrees.
                    traverse(instruction, root, child);
                }
            }
        }
    }

    public abstract void handle(InstructionContext instructionByType, InstructionHandlerRegistry rootInstructionHandler, InstructionNode element);

    public abstract Collection<String> getWarnings();
}
