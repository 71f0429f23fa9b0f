/*
 * Parses fenced code blocks in a Markdown-style block parser. The Factory recognises an opening
 * run of at least three backticks or tildes, and the block parser then consumes lines until a
 * closing fence of the same character that is at least as long. The Factory starts the block just
 * after the opening fence, and the first line given to addLine is kept as the info string. Later
 * lines accumulate as the literal, each ending in a newline. closeBlock turns these into the
 * node's fields, so it relies on addLine having been called at least once.
 */
package app;

public class FencedCodeBlock extends BlockParserBase {
    final FencedCodeNode block = new FencedCodeNode();
    private StringBuilder otherLines = new StringBuilder();
    private String firstLine;

    @Override
    public final BlockNode getBlock() {
        return this.block;
    }

    public FencedCodeBlock(char mark, int openingFenceLength, int indent) {
        this.block.fenceChar = mark;
        this.block.fenceLength = openingFenceLength;
        this.block.fenceIndent = indent;
    }

    /**
     * Lines indented four or more columns can never close the block. Otherwise the run of fence
     * characters from the first non-space is measured. For example, with opening length 3, the
     * line "````  " gives a run of 4 followed only by spaces, so the block ends. Any other line
     * stays in the block, with up to fenceIndent leading spaces dropped.
     */
    @Override
    public final ContinueResult tryContinue(LineState state) {
        int nextNonSpace = state.getNextNonSpaceIndex();
        int newIndex = state.getIndex();
        CharSequence line = state.getLine();
        if (state.getIndent() < 4) {
            char c = this.block.fenceChar;
            int openingFenceLength = this.block.fenceLength;
            int end = line.length();
            int i = nextNonSpace;
            while (true) {
                if (i >= end) {
                    i = end;
                    break;
                } else if (line.charAt(i) != c) {
                    break;
                } else {
                    i++;
                }
            }
            int fenceLength = i - nextNonSpace;
            // a closing fence at least as long as the opening one, followed only by spaces, ends the block
            if (fenceLength >= openingFenceLength && WhitespaceScanner.skipSpaces(line, nextNonSpace + fenceLength, line.length()) == line.length()) {
                return new ContinueResultImpl(-1, -1, true);
            }
        }
        // Strips at most as many spaces as the opening fence was indented. With fenceIndent 2, "
        // x" continues two positions further on and keeps "  x", and any non-space character such
        // as a tab stops the stripping early.
        int indent = this.block.fenceIndent;
        int length2 = line.length();
        int index = newIndex;
        int remainingSpaces = indent;
        while (remainingSpaces > 0 && index < length2 && line.charAt(index) == ' ') {
            index++;
            remainingSpaces--;
        }
        return new ContinueResultImpl(index, -1, false);
    }

    @Override
    public final void addLine(CharSequence line) {
        if (this.firstLine == null) {
            this.firstLine = line.toString();
        } else {
            this.otherLines.append(line);
            this.otherLines.append('\n');
        }
    }

    /**
     * The info string is trimmed before being unescaped, so surrounding spaces never reach the
     * node.
     */
    @Override
    public final void closeBlock() {
        this.block.info = TextUnescaper.unescape(this.firstLine.trim());
        this.block.literal = this.otherLines.toString();
    }

    public static class Factory extends BlockParserFactoryBase {
        /**
         * Counts one leading run of mixed backticks and tildes, and only a run made of a single
         * character qualifies. "```js" gives backtickCount 3 and tildeCount 0, so it starts a
         * parser at nextNonSpace+3, while "``~~~" or "~~" returns null.
         */
        @Override
        public final StartResult tryStart(LineState state, MatchedParser matchedBlockParser) {
            FencedCodeBlock fencedCodeBlock;
            int indent = state.getIndent();
            if (indent >= 4) {
                return null;
            }
            int nextNonSpace = state.getNextNonSpaceIndex();
            CharSequence line = state.getLine();
            int end = line.length();
            int i = nextNonSpace;
            int backtickCount = 0;
            int tildeCount = 0;
            scan:
            while (true) {
                if (i >= end) {
                    break;
                }
                switch (line.charAt(i)) {
                    case '`':
                        backtickCount++;
                        break;
                    case '~':
                        tildeCount++;
                        break;
                    default:
                        break scan;
                }
                i++;
            }
            if (backtickCount >= 3 && tildeCount == 0) {
                // the text after a backtick fence must not contain a backtick
                int start = nextNonSpace + backtickCount;
                int length = line.length();
                // index stays -1 unless a backtick follows the fence, and the loop stops at the
                // first one it finds.
                int index = -1;
                while (start < length) {
                    if (line.charAt(start) != '`') {
                        start++;
                    } else {
                        index = start;
                    }
                    if (index != -1) {
                        break;
                    }
                }
                fencedCodeBlock = index != -1 ? null : new FencedCodeBlock('`', backtickCount, indent);
            } else if (tildeCount < 3 || backtickCount != 0) {
                fencedCodeBlock = null;
            } else {
                fencedCodeBlock = new FencedCodeBlock('~', tildeCount, indent);
            }
            if (fencedCodeBlock != null) {
                LineParser[] parsers = {fencedCodeBlock};
                return new StartResultImpl(parsers).atIndex(nextNonSpace + fencedCodeBlock.block.fenceLength);
            }
            return null;
        }
    }
}
