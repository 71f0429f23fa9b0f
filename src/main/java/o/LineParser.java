package o;

import java.util.ArrayList;

public class LineParser extends BaseParser {
    public static class LineParserFactory extends ParserFactory {
        @Override  // o.ParserFactory
        public final ParseResult createNode(Cursor cursor, ParentContext context) {
            ParseResult result;
            if(cursor.remaining() >= 4) {
                if(!cursor.isNumeric() && !(cursor.getNode().getValue() instanceof ListNode)) {
                    Parser[] parsers = new Parser[]{new LineParser()};
                    result = new ParserGroup(parsers).parse(cursor.position() + 4);
                    return result;
                }
            }

            result = null;
            return result;
        }
    }

    private final java.util.List<CharSequence> lines;
    private final RootNode root;

    public LineParser() {
        super();
        this.root = new RootNode();
        this.lines = new ArrayList<>();
    }

    @Override  // o.BaseParser
    public final void append(CharSequence line) {
        this.lines.add(line);
    }

    @Override  // o.BaseParser
    public final void finish() {
        // Skip trailing lines that hold only whitespace.
        int lastIndex = this.lines.size() - 1;
        lineLoop:
        while(lastIndex >= 0) {
            CharSequence line = this.lines.get(lastIndex);
            int length = line.length();
            for(int index = 0; index < length; index++) {
                switch(line.charAt(index)) {
                    case ' ':
                    case '\t':
                    case '\n':
                    case '\u000b':
                    case '\f':
                    case '\r':
                        continue;
                    default:
                        break lineLoop;
                }
            }

            --lastIndex;
        }

        StringBuilder builder = new StringBuilder();
        int index = 0;
        while(index < lastIndex + 1) {
            builder.append(this.lines.get(index));
            builder.append('\n');
            ++index;
        }

        String text = builder.toString();
        RootNode rootNode = this.root;
        rootNode.text = text;
    }

    @Override  // o.BaseParser
    public final Node getRoot() {
        return this.root;
    }

    @Override  // o.BaseParser
    public final Match match(Cursor cursor) {
        if(cursor.remaining() >= 4) {
            return new MatchInfo(-1, cursor.position() + 4, false);
        }

        MatchInfo info = cursor.isNumeric() ? new MatchInfo(cursor.numericValue(), -1, false) : null;
        return info;
    }
}
