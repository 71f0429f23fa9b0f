/*
 * Turns a semicolon-separated list of name[values] directives into a read-only map from names to
 * value sets. parse walks the string segment by segment, finding brackets and commas by index and
 * using hasReservedCharacter to reject structural characters. Any broken rule empties the result
 * and stops the walk.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DirectiveParser
{
  
  static
  {
    new MobileStacktraceIOSThreadReportSystemInfo();
  }
  
  /**
   * True if any of the four structural characters appears; an empty string gives false.
   */
  private static boolean hasReservedCharacter(String paramString)
  {
    int i = 0;
    while (i < paramString.length())
    {
      char c = paramString.charAt(i);
      if ((c == '*') || (c == '[') || (c == ']') || (c == ',')) {
        return true;
      }
      i++;
    }
    return false;
  }
  
  /**
   * Parses directives of the form "name[value, value]; other[*]" into a map of
   * names to value sets. Any malformed directive makes the whole result empty.
   */
  public static Map<String, Set<String>> parse(String paramString)
  {
    if ((paramString == null) || (paramString.trim().isEmpty())) {
      return Collections.emptyMap();
    }
    Map<String, Set<String>> result = new HashMap<>();
    int j = 0;
    do
    {
      // Segments shorter than two characters, such as the gap in ";;", fail the end > next test
      // and are skipped unchecked.
      int next = j + 1;
      int semicolon = paramString.indexOf(';', j);
      int end;
      if (semicolon == -1) {
        end = paramString.length();
      } else {
        end = semicolon;
      }
      if (end > next)
      {
        int open = paramString.indexOf('[', j);
        if (open == -1)
        {
          // With no bracket left, only whitespace may remain: a trailing "; " keeps the result,
          // while any other text empties it.
          if (!paramString.substring(j).trim().isEmpty())
          {
            paramString.substring(j, end).trim();
            result = Collections.emptyMap();
          }
          break;
        }
        // A bracket past this segment's semicolon belongs to a later directive, so this one has
        // none.
        if (open >= end)
        {
          paramString.substring(j, end).trim();
          result = Collections.emptyMap();
          break;
        }
        int close = paramString.indexOf(']', open);
        if ((close == -1) || (close > end))
        {
          paramString.substring(j, end).trim();
          result = Collections.emptyMap();
          break;
        }
        if ((close < end) && (!paramString.substring(close + 1, end).trim().isEmpty()))
        {
          paramString.substring(j, end).trim();
          result = Collections.emptyMap();
          break;
        }
        String str = paramString.substring(j, open).trim();
        if ((str.isEmpty()) || (hasReservedCharacter(str)))
        {
          paramString.substring(j, end).trim();
          result = Collections.emptyMap();
          break;
        }
        // A repeated name merges values: "a[x];a[y]" yields a -> {x, y}.
        Set<String> localSet = result.get(str);
        if (localSet == null)
        {
          localSet = new HashSet<>();
          result.put(str, localSet);
        }
        int k = open + 1;
        int valueCount = 0;
        int emptyCount = 0;
        boolean wildcard = false;
        while (k < close)
        {
          int comma = paramString.indexOf(',', k);
          if ((comma == -1) || (comma >= close)) {
            comma = close;
          }
          String value = paramString.substring(k, comma).trim();
          // Only the bare "*" may hold a reserved character; "a*" is rejected here.
          if ((value.equals("*")) || (!hasReservedCharacter(value)))
          {
            if (value.isEmpty())
            {
              // a single empty value (e.g. a trailing comma) is tolerated
              if (++emptyCount <= 1)
              {
                k = comma + 1;
                continue;
              }
              paramString.substring(j, end).trim();
              result = Collections.emptyMap();
              valueCount++;
            }
            else
            {
              valueCount++;
              // A non-empty value after an empty one fails, so the tolerated empty slot must come
              // last, as in "a[x,]".
              if (emptyCount > 0)
              {
                paramString.substring(j, end).trim();
                result = Collections.emptyMap();
              }
              else
              {
                wildcard |= value.indexOf('*') != -1;
                // a wildcard must be the only value of its directive
                if ((!wildcard) || (valueCount <= 1))
                {
                  localSet.add(value);
                  k = comma + 1;
                  continue;
                }
                paramString.substring(j, end).trim();
                result = Collections.emptyMap();
              }
            }
          }
          else
          {
            paramString.substring(j, end).trim();
            result = Collections.emptyMap();
            valueCount++;
          }
          // The break leaves only the value loop; a semicolon of -1 makes j 0, which ends the
          // outer loop too.
          semicolon = -1;
          break;
        }
        // Brackets with no non-empty value, such as "a[]" or "a[ ]", fail here.
        if (valueCount == 0)
        {
          paramString.substring(j, end).trim();
          result = Collections.emptyMap();
          break;
        }
      }
      // When no semicolon remains, semicolon is -1 and j becomes 0, the loop's exit condition.
      j = semicolon + 1;
    } while (j != 0);
    return Collections.unmodifiableMap(result);
  }
}
