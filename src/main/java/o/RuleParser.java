/*
 * Recognizes a thematic break line and produces a block that lasts only that one line. The starter
 * accepts a line with an indent below 4 that is made of at least three of one marker, '*', '-' or
 * '_', with spaces and tabs allowed anywhere. It consumes the whole line. tryContinue always
 * returns null, so no later line joins the block.
 */
package o;

public class RuleParser extends BlockParserBase {
    private final RuleNode delegate = new RuleNode();

    public static class HorizontalRuleMatcher extends BlockStarterBase {
        @Override
        public final StartResult tryStart(LineState lineState, MatchedParser matchedParser) {
            if (lineState.getIndent() >= 4) {
                return null;
            }
            int index = lineState.getNextNonSpaceIndex();
            CharSequence line = lineState.getLine();
            int length = line.length();
            int dashes = 0;
            int underscores = 0;
            int stars = 0;
            // Any character other than a space, a tab or the three markers rejects the line at
            // once. For example, "- - -" counts three dashes and passes, while "**-" and "--"
            // fail.
            for (; index < length; index++) {
                char charAt = line.charAt(index);
                if (charAt != '\t' && charAt != ' ') {
                    if (charAt != '*') {
                        if (charAt != '-') {
                            if (charAt != '_') {
                                return null;
                            }
                            underscores++;
                        } else {
                            dashes++;
                        }
                    } else {
                        stars++;
                    }
                }
            }
            if ((dashes >= 3 && underscores == 0 && stars == 0) || (underscores >= 3 && dashes == 0 && stars == 0) || (stars >= 3 && dashes == 0 && underscores == 0)) {
                BlockHandler[] parsers = {new RuleParser()};
                return new StartAt(parsers).atIndex(line.length());
            }
            return null;
        }
    }

    @Override
    public final BlockNode getBlock() {
        return this.delegate;
    }

    @Override
    public final ContinueResult tryContinue(LineState lineState) {
        return null;
    }
}
