/*
 * Recognizes Markdown headings and builds a HeadingNode for each one. There are two forms: ATX
 * lines that start with 1–6 '#' characters, and setext underlines of '=' or '-' placed under a
 * paragraph. The Factory finds the heading and its raw text. The parser only stores the level and
 * the text, and passes the text to the inline parser later. Because tryContinue returns null, a
 * heading never takes in the lines after it.
 */
package app;

public class HeadingBlockParser extends BaseBlockParser {
   private final HeadingNode result;
   private final String text;

   public HeadingBlockParser(int level, String text) {
      this.result = new HeadingNode();
      HeadingNode heading = this.result;
      heading.level = level;
      this.text = text;
   }

   @Override
   public final BlockNode getBlock() {
      return this.result;
   }

   @Override
   public final void parseInlines(InlineContentParser parser) {
      parser.parse(this.text, this.result);
   }

   @Override
   public final ContinueResult tryContinue(BlockParserState state) {
      // Null means the block ends on its own line, so every heading is a single line.
      return null;
   }

   // True when the line from index on is a run of c followed only by spaces.
   static boolean isCharRunToEnd(CharSequence line, int index, char c) {
      int length = line.length();
      for (; index < length; index++) {
         if (line.charAt(index) != c) {
            length = index;
            break;
         }
      }

      return CharScanner.skipSpaces(line, length, line.length()) >= line.length();
   }

   public static class Factory extends BaseBlockParserFactory {
      @Override
      public final StartResult tryStart(BlockParserState state, MatchedParser matched) {
         // Lines indented four or more columns never start a heading.
         if (state.getIndent() >= 4) {
            return null;
         } else {
            CharSequence line = state.getLine();
            int start = state.getNextNonSpaceIndex();
            int end = line.length();

            // ATX heading: count the leading '#' characters
            for (int i = start; i < end; i++) {
               if (line.charAt(i) != '#') {
                  end = i;
                  break;
               }
            }

            // The level is the count of leading '#' characters. For example, "### Title" with
            // start 0 stops at index 3, which gives level 3. A count of 0 or more than 6 is
            // rejected.
            int level = end - start;
            HeadingBlockParser parser;
            if (level != 0 && level <= 6) {
               int contentStart = start + level;
               // A line made only of hashes, such as "##", is an empty heading of that level.
               if (contentStart >= line.length()) {
                  parser = new HeadingBlockParser(level, "");
               } else {
                  char next = line.charAt(contentStart);
                  // The hashes must be followed by a space or tab, so "#Title" is not a heading.
                  if (next != ' ' && next != '\t') {
                     parser = null;
                  } else {
                     int contentEnd;
                     // trimmedEnd marks the end of the content once trailing spaces are removed,
                     // as reported by skipSpacesBackward.
                     int trimmedEnd = contentEnd = CharScanner.skipSpacesBackward(line, line.length() - 1, contentStart);

                     // strip an optional closing sequence of '#'
                     while (true) {
                        // When the content is all '#', contentEnd stops just before contentStart.
                        if (contentEnd < contentStart) {
                           contentEnd = contentStart - 1;
                           break;
                        }

                        if (line.charAt(contentEnd) != '#') {
                           break;
                        }

                        --contentEnd;
                     }

                     int beforeClosing = CharScanner.skipSpacesBackward(line, contentEnd, contentStart);
                     // A closing run of '#' is stripped only when a space comes before it. For "##
                     // Title ##" the text is "Title". For "## Title#" the run touches 'e', so the
                     // else branch keeps "Title#".
                     if (beforeClosing != contentEnd) {
                        parser = new HeadingBlockParser(level, line.subSequence(contentStart, beforeClosing + 1).toString());
                     } else {
                        parser = new HeadingBlockParser(level, line.subSequence(contentStart, trimmedEnd + 1).toString());
                     }
                  }
               }
            } else {
               parser = null;
            }

            if (parser != null) {
               BlockContentParser[] parsers = new BlockContentParser[]{parser};
               // atIndex(line.length()) marks the whole line as consumed by the heading.
               return (new BlockStartResult(parsers)).atIndex(line.length());
            } else {
               // setext heading: a line of '=' (level 1) or '-' (level 2) below a paragraph
               char first = line.charAt(start);
               int setextLevel;
               setext: {
                  if (first != '-') {
                     if (first != '=') {
                        setextLevel = 0;
                        break setext;
                     }

                     if (HeadingBlockParser.isCharRunToEnd(line, start + 1, '=')) {
                        // A line of '=' with only trailing spaces after it gives level 1. A run of
                        // '-' gives level 2.
                        setextLevel = 1;
                        break setext;
                     }
                  }

                  if (HeadingBlockParser.isCharRunToEnd(line, start + 1, '-')) {
                     setextLevel = 2;
                  } else {
                     setextLevel = 0;
                  }
               }

               if (setextLevel > 0) {
                  CharSequence paragraph = matched.getParagraphText();
                  // A setext heading needs a preceding paragraph. For "Title" followed by "===",
                  // the paragraph text becomes a level 1 heading, and replaceActiveParser swaps it
                  // in for the paragraph.
                  if (paragraph != null) {
                     String content = paragraph.toString();
                     BlockContentParser[] parsers = new BlockContentParser[]{new HeadingBlockParser(setextLevel, content)};
                     return (new BlockStartResult(parsers)).atIndex(line.length()).replaceActiveParser();
                  }
               }

               return null;
            }
         }
      }
   }
}
