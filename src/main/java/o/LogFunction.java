/*
 * Implements a "log" function for an expression evaluator. It checks the argument list against the
 * name and count 1, evaluates the arguments, and forwards level, message and extra strings with
 * both constructor options to the logger reached through getFormat.ICustomTabsCallback(owner). It
 * then returns the inherited extraCallbackWithResult value.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LogFunction extends NestmmergeTouchGesture {
    private final getFormat owner;
    private boolean logOption;
    private boolean extraLogOption;

    public LogFunction(getFormat format, boolean z, boolean z2) {
        super("log");
        this.owner = format;
        this.logOption = z;
        this.extraLogOption = z2;
    }

    @Override
    public final NestmsetGesture ICustomTabsCallback(SessionRecordingV1MoveMutationBuilder evaluator, List<NestmsetGesture> list) {
        NestmclearParentViewId.ICustomTabsCallback("log", 1, list);
        // With one argument, that argument is the message and the level is INFO.
        if (list.size() == 1) {
            getFormat.ICustomTabsCallback(this.owner).onActivityResized(addFontNamesBytes.INFO, evaluator.ICustomTabsCallback(list.get(0)).onNavigationEvent(), Collections.emptyList(), this.logOption, this.extraLogOption);
            return extraCallbackWithResult;
        }
        // With two or more arguments, the first is read as a number and converted into the level,
        // and the second is the message.
        addFontNamesBytes level = addFontNamesBytes.extraCallback(NestmclearParentViewId.ICustomTabsCallback(evaluator.ICustomTabsCallback(list.get(0)).onActivityLayout().doubleValue()));
        String message = evaluator.ICustomTabsCallback(list.get(1)).onNavigationEvent();
        if (list.size() == 2) {
            getFormat.ICustomTabsCallback(this.owner).onActivityResized(level, message, Collections.emptyList(), this.logOption, this.extraLogOption);
            return extraCallbackWithResult;
        }
        // At most three extra arguments are passed on
        List<String> args = new ArrayList<>();
        // With seven arguments, indices 2, 3 and 4 are passed on, and indices 5 and 6 are not even
        // evaluated.
        for (int i = 2; i < Math.min(list.size(), 5); i++) {
            args.add(evaluator.ICustomTabsCallback(list.get(i)).onNavigationEvent());
        }
        getFormat.ICustomTabsCallback(this.owner).onActivityResized(level, message, args, this.logOption, this.extraLogOption);
        return extraCallbackWithResult;
    }
}
