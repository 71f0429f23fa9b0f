/*
 * Parses a paragraph block while removing leading link reference definitions of the form [label]:
 * destination "title". Each added line goes into the scanner's paragraph buffer and drives a state
 * machine whose state can carry over to the next line. A completed definition clears the buffer.
 * Any mismatch switches to paragraph mode, which addLine never leaves afterwards. When the block
 * closes with an empty buffer it is unlinked; otherwise the remaining text goes to inline parsing.
 */
package o;

public class MarkupParser extends BlockParserBase {
    final ParagraphNode resultHolder = new ParagraphNode();
    LinkDefinitionScanner state = new LinkDefinitionScanner();

    @Override
    public final BlockNode getBlock() {
        return this.resultHolder;
    }

    @Override
    public final boolean isContinuable() {
        return true;
    }

    /**
     * Any non-blank line continues the paragraph from its current index; a blank line yields null,
     * so the paragraph does not continue there.
     */
    @Override
    public final ContinueResult tryContinue(LineState lineState) {
        if (!lineState.isBlank()) {
            int index = lineState.getIndex();
            return new ContinueAt(index, -1, false);
        }
        return null;
    }

    // Collects the line and scans link reference definitions at the paragraph start
    @Override
    public final void addLine(CharSequence charSequence) {
        char c;
        LinkDefinitionScanner scanner = this.state;
        // Lines are joined with a newline between them, never before the first line.
        if (scanner.paragraph.length() != 0) {
            scanner.paragraph.append('\n');
        }
        scanner.paragraph.append(charSequence);
        int i = 0;
        // i is the scan position in the line, and -1 marks a failed definition. When the loop
        // stops at the line's end, the state is kept, so a label, destination or title can carry
        // on into the next line.
        while (i < charSequence.length()) {
            switch (scanner.state) {
                case PARAGRAPH:
                    return;
                case START_DEFINITION:
                    i = TextScan.skipSpaceTab(charSequence, i, charSequence.length());
                    if (i >= charSequence.length() || charSequence.charAt(i) != '[') {
                        i = -1;
                        break;
                    }
                    scanner.state = LinkDefinitionScanner.State.LABEL;
                    scanner.label = new StringBuilder();
                    i++;
                    if (i >= charSequence.length()) {
                        // A '[' at the very end of the line means the label spans lines, so the
                        // line break is recorded in the label.
                        scanner.label.append('\n');
                        break;
                    }
                    break;
                case LABEL:
                    int labelEnd = LinkScan.scanLabelContent(charSequence, i);
                    if (labelEnd != -1) {
                        scanner.label.append(charSequence, i, labelEnd);
                        if (labelEnd >= charSequence.length()) {
                            scanner.label.append('\n');
                            i = labelEnd;
                            break;
                        } else if (charSequence.charAt(labelEnd) == ']') {
                            int i2 = labelEnd + 1;
                            // The label must be followed directly by a colon, be at most 999
                            // characters long and normalize to non-empty text. For [foo]: /url the
                            // closing bracket is at 4 and the colon at 5, and i then skips the
                            // space to 7.
                            if (i2 < charSequence.length() && charSequence.charAt(i2) == ':' && scanner.label.length() <= 999) {
                                String normalized = LabelNormalizer.normalize(scanner.label.toString());
                                if (!normalized.isEmpty()) {
                                    scanner.normalizedLabel = normalized;
                                    scanner.state = LinkDefinitionScanner.State.DESTINATION;
                                    i = TextScan.skipSpaceTab(charSequence, labelEnd + 2, charSequence.length());
                                    break;
                                }
                            }
                        }
                    }
                    i = -1;
                    break;
                case DESTINATION:
                    i = TextScan.skipSpaceTab(charSequence, i, charSequence.length());
                    int destinationEnd = LinkScan.scanDestination(charSequence, i);
                    if (destinationEnd != -1) {
                        // An angle-bracket destination drops its brackets, so <a b> gives a b.
                        scanner.destination = charSequence.charAt(i) == '<' ? charSequence.subSequence(i + 1, destinationEnd - 1).toString() : charSequence.subSequence(i, destinationEnd).toString();
                        i = TextScan.skipSpaceTab(charSequence, destinationEnd, charSequence.length());
                        if (i >= charSequence.length()) {
                            // A destination that ends the line already makes a complete
                            // definition, so the buffer is cleared now. A title may still follow
                            // on the next line; if that title fails, only the later text stays in
                            // the buffer.
                            scanner.referenceValid = true;
                            scanner.paragraph.setLength(0);
                        } else if (i == destinationEnd) {
                            i = -1;
                            break;
                        }
                        scanner.state = LinkDefinitionScanner.State.START_TITLE;
                        break;
                    }
                    i = -1;
                    break;
                case START_TITLE:
                    i = TextScan.skipSpaceTab(charSequence, i, charSequence.length());
                    if (i >= charSequence.length()) {
                        // If nothing but spaces is left, scanning goes back to looking for a new
                        // definition, which makes the title optional.
                        scanner.state = LinkDefinitionScanner.State.START_DEFINITION;
                        break;
                    }
                    scanner.titleDelimiter = 0;
                    c = charSequence.charAt(i);
                    if (c != '\"' && c != '\'') {
                        if (c == '(') {
                            // '(' opens a title that closes with ')', stored as its code 41; a
                            // quote closes with itself.
                            scanner.titleDelimiter = 41;
                        }
                    } else {
                        scanner.titleDelimiter = c;
                    }
                    if (scanner.titleDelimiter != 0) {
                        scanner.state = LinkDefinitionScanner.State.TITLE;
                        scanner.title = new StringBuilder();
                        i++;
                        if (i == charSequence.length()) {
                            scanner.title.append('\n');
                            break;
                        }
                        break;
                    }
                    // No title opener follows, so finishReference runs and scanning restarts at
                    // START_DEFINITION. Because i is not advanced, the same character is
                    // re-checked as a possible '['.
                    scanner.finishReference();
                    scanner.state = LinkDefinitionScanner.State.START_DEFINITION;
                    break;
                case TITLE:
                    int titleEnd = LinkScan.scanTitleContent(charSequence, i, scanner.titleDelimiter);
                    if (titleEnd == -1) {
                        i = -1;
                        break;
                    } else {
                        scanner.title.append(charSequence.subSequence(i, titleEnd));
                        if (titleEnd >= charSequence.length()) {
                            scanner.title.append('\n');
                            i = titleEnd;
                            break;
                        }
                        i = TextScan.skipSpaceTab(charSequence, titleEnd + 1, charSequence.length());
                        // Only spaces or tabs may follow the closing title delimiter.
                        if (i != charSequence.length()) {
                            i = -1;
                            break;
                        }
                        scanner.referenceValid = true;
                        scanner.finishReference();
                        scanner.paragraph.setLength(0);
                        scanner.state = LinkDefinitionScanner.State.START_DEFINITION;
                        break;
                    }
                default:
                    break;
            }
            if (i == -1) {
                scanner.state = LinkDefinitionScanner.State.PARAGRAPH;
                break;
            }
        }
    }

    @Override
    public final void closeBlock() {
        // An empty buffer means every line was taken up by definitions, which leaves no paragraph
        // text to show.
        if (this.state.paragraph.length() == 0) {
            this.resultHolder.unlink();
        }
    }

    @Override
    public final void parseInlines(InlineParsing inlineParsing) {
        CharSequence charSequence = this.state.paragraph;
        if (charSequence.length() > 0) {
            inlineParsing.parse(charSequence.toString(), this.resultHolder);
        }
    }
}
