/*
 * Maps Java value types to writers that append JSON text to an Appendable under a WriteContext.
 * Each writer casts its argument to its own type and emits it, nesting through
 * JsonValues.writeValue for elements and map values, while WriteContext supplies the structural
 * tokens and string output. An instance fills two tables: writersByClass, keyed by exact class for
 * strings, boxed numbers, dates, booleans and primitive arrays, and bindings, an ordered list
 * pairing broader types such as Map, Iterable, Enum and Number with writers. The static writers
 * and writeMapEntry are shared by every instance.
 */
package common;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class JsonWriterAdapters {
  /**
   * Assigned before the static block below runs, since static initializers run in source order;
   * valueWriter and every later static field are still null while WriterBootstrap is constructed.
   */
  public static final JsonValueWriter<Object> objectWriter = new DefaultObjectWriter();

  static {
    new WriterBootstrap();
  }

  public static final JsonValueWriter<Object> valueWriter = new GenericValueWriter();

  /**
   * Writes any Iterable as a JSON array in iteration order; an empty one yields only the array
   * start and end, and a separator precedes every element but the first.
   */
  public static final JsonValueWriter<Iterable<? extends Object>> iterableWriter = new JsonValueWriter<Iterable<? extends Object>>() {
        @Override
        public void write(Object a, Appendable b, WriteContext ctx)
                throws IOException {
            Iterable iterable = (Iterable) a;
            WriteContext.writeArrayStart(b);
            boolean first = true;
            for (Object item : iterable) {
                if (first) {
                    first = false;
                } else {
                    WriteContext.writeElementSeparator(b);
                }

                // Null elements become the literal null instead of being dispatched, so a list of
                // 1 and null gives array start, 1, separator, null, array end.
                if (item == null) {
                    b.append("null");
                } else {
                    JsonValues.writeValue(item, b, ctx);
                }
            }
            WriteContext.writeArrayEnd(b);
        }
    };

  /**
   * Writes a Map as a JSON object with one member per entry, in the map's iteration order, using
   * each key's toString.
   */
  public static final JsonValueWriter<Map<String, ? extends Object>> mapWriter =
      new JsonValueWriter<Map<String, ? extends Object>>() {
        @Override
        public void write(Object object, Appendable appendable,
            WriteContext ctx) throws IOException {
          Map map = (Map) object;
          WriteContext.writeObjectStart(appendable);
          boolean first = true;
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object value = entry.getValue();
            // With ignoreNull set, null-valued entries are dropped; first is only cleared by an
            // entry actually written, so a skipped first entry leaves no leading separator.
            if (value == null && ctx.ignoreNull) {
              continue;
            }
            if (first) {
              first = false;
            } else {
              WriteContext.writeEntrySeparator(appendable);
            }
            writeMapEntry(entry.getKey().toString(), value, appendable, ctx);
          }
          WriteContext.writeObjectEnd(appendable);
        }
      };

  /**
   * Hands the whole output to the value's writeStyledTo, passing the context along.
   */
  private static JsonValueWriter<StreamWritable> errorSourceIdWriter = new JsonValueWriter<StreamWritable>() {
        @Override
        public void write(Object a, Appendable b, WriteContext ctx)
                throws IOException {
            ((StreamWritable) a).writeStyledTo(b, ctx);
        }
    };
  /**
   * Like the writer above, but calls writeTo, which receives no context.
   */
  private static JsonValueWriter<StreamWritable> errorSourceWriter = new JsonValueWriter<StreamWritable>() {
        @Override
        public void write(Object a, Appendable b, WriteContext ctx)
                throws IOException {
            ((StreamWritable) a).writeTo(b);
        }
    };

  /**
   * Appends whatever toJsonString(ctx) returns, as is, with no quoting or escaping added here.
   */
  private static JsonValueWriter<StyledJsonConvertible> projectIdWriter = new JsonValueWriter<StyledJsonConvertible>() {
        @Override
        public void write(Object a, Appendable b, WriteContext ctx)
                throws IOException {
            b.append(((StyledJsonConvertible) a).toJsonString(ctx));
        }
    };

  /**
   * Like the writer above, but through the context-free toJsonString().
   */
  private static JsonValueWriter<JsonConvertible> errorSourceNameWriter = new JsonValueWriter<JsonConvertible>() {
        @Override
        public void write(Object a, Appendable b, WriteContext ctx)
                throws IOException {
            b.append(((JsonConvertible) a).toJsonString());
        }
    };

  /**
   * Writes the constant's name(), not its toString, as a JSON string through the context's string
   * writer.
   */
  private static JsonValueWriter<Enum<?>> enumWriter = new JsonValueWriter<Enum<?>>() {
        @Override
        public void write(Object a, Appendable b, WriteContext ctx)
                throws IOException {
            ctx.writeString(b, ((Enum) a).name());
        }
    };

  /**
   * Appends toString() verbatim with no quotes; shared by the integer, big number, Boolean and
   * Number entries.
   */
  private static JsonValueWriter<Object> toStringWriter =
      new JsonValueWriter<Object>() {
        @Override
        public void write(Object object, Appendable appendable,
            WriteContext ctx) throws IOException {
          appendable.append(object.toString());
        }
      };

  // Associates a type with the writer used for it.
  public static final class AdapterBinding {

    /**
     * Both fields are public and can be reassigned after construction.
     */
    public Class<?> type;
    public JsonValueWriter<?> writer;

    public AdapterBinding(Class<?> type, JsonValueWriter<?> writer) {
      this.type = type;
      this.writer = writer;
    }
  }

  /**
   * Runs after the field initializers, so writersByClass and bindings already exist when register
   * and addLast are called here.
   */
  public JsonWriterAdapters() {

    // Strings are delegated entirely to ctx.writeString.
    register(new JsonValueWriter<String>() {
      @Override
      public void write(Object o, Appendable appendable,
          WriteContext ctx) throws IOException {
        ctx.writeString(appendable, (String) o);
      }
    }, String.class);

    register(new JsonValueWriter<Double>() {
      @Override
      public void write(Object o, Appendable appendable,
          WriteContext ctx) throws IOException {
        Double d = (Double) o;
        // Infinite values are written as null and finite ones with Double.toString, so 1.0/0 gives
        // null while 2.5 gives 2.5.
        if (d.isInfinite()) {
          appendable.append("null");
        } else {
          appendable.append(d.toString());
        }
      }
    }, Double.class);

    // Float follows the same rule as Double.
    register(new JsonValueWriter<Float>() {
      @Override
      public void write(Object o, Appendable appendable,
          WriteContext ctx) throws IOException {
        Float f = (Float) o;
        if (f.isInfinite()) {
          appendable.append("null");
        } else {
          appendable.append(f.toString());
        }
      }
    }, Float.class);

    // Dates are written as the quoted, escaped text of Date.toString, not as a number.
    register(new JsonValueWriter<Date>() {
      @Override
      public void write(Object o, Appendable appendable,
          WriteContext ctx) throws IOException {
        Date d = (Date) o;
        appendable.append('"');
        JsonValues.escape(d.toString(), appendable, ctx);
        appendable.append('"');
      }
    }, Date.class);

    // Each listed class maps to the one shared toStringWriter instance.
    register(toStringWriter, Integer.class, Long.class, Byte.class, Short.class, BigInteger.class,
        BigDecimal.class);

    register(toStringWriter, Boolean.class);

    register(new JsonValueWriter<int[]>() {
      @Override
      public void write(Object a, Appendable b, WriteContext ctx) throws
          IOException {
        int[] as = (int[]) a;
        WriteContext.writeArrayStart(b);
        // first stays false until an element is written, so the separator precedes every later
        // element and an empty array writes only start and end; the other primitive array writers
        // repeat this pattern.
        boolean first = false;

        for (int item : as) {
          if (first) {
            WriteContext.writeEntrySeparator(b);
          } else {
            first = true;
          }
          b.append(Integer.toString(item));
        }
        WriteContext.writeArrayEnd(b);
      }
    }, int[].class);

    register(new JsonValueWriter<short[]>() {
      @Override
      public void write(Object a, Appendable b, WriteContext ctx) throws IOException {
        short[] as = (short[]) a;
        WriteContext.writeArrayStart(b);
        boolean first = false;

        for (short item : as) {
          if (first) {
            WriteContext.writeEntrySeparator(b);
          } else {
            first = true;
          }
          b.append(Short.toString(item));
        }
        WriteContext.writeArrayEnd(b);
      }
    }, short[].class);

    register(new JsonValueWriter<long[]>() {
      @Override
      public void write(Object a, Appendable b, WriteContext ctx) throws
          IOException {
        long[] as = (long[]) a;
        WriteContext.writeArrayStart(b);
        boolean first = false;

        for (long item : as) {
          if (first) {
            WriteContext.writeEntrySeparator(b);
          } else {
            first = true;
          }
          b.append(Long.toString(item));
        }
        WriteContext.writeArrayEnd(b);
      }
    }, long[].class);

    register(new JsonValueWriter<float[]>() {
      @Override
      public void write(Object a, Appendable b, WriteContext ctx) throws
          IOException {
        float[] as = (float[]) a;
        WriteContext.writeArrayStart(b);
        boolean first = false;

        for (float item : as) {
          if (first) {
            WriteContext.writeEntrySeparator(b);
          } else {
            first = true;
          }
          b.append(Float.toString(item));
        }
        WriteContext.writeArrayEnd(b);
      }
    }, float[].class);

    register(new JsonValueWriter<double[]>() {
      @Override
      public void write(Object a, Appendable b, WriteContext ctx) throws
          IOException {
        double[] as = (double[]) a;
        WriteContext.writeArrayStart(b);
        boolean first = false;

        for (double item : as) {
          if (first) {
            WriteContext.writeEntrySeparator(b);
          } else {
            first = true;
          }
          b.append(Double.toString(item));
        }
        WriteContext.writeArrayEnd(b);
      }
    }, double[].class);

    register(new JsonValueWriter<boolean[]>() {
      @Override
      public void write(Object a, Appendable b, WriteContext ctx) throws
          IOException {
        boolean[] as = (boolean[]) a;
        WriteContext.writeArrayStart(b);
        boolean first = false;

        for (boolean item : as) {
          if (first) {
            WriteContext.writeEntrySeparator(b);
          } else {
            first = true;
          }
          b.append(Boolean.toString(item));
        }
        WriteContext.writeArrayEnd(b);
      }
    }, boolean[].class);
    // Entries keep the order added here, so a scan from the head meets StreamWritable first and
    // the Number fallback last.
    bindings.addLast(new AdapterBinding(StreamWritable.class, errorSourceIdWriter));
    bindings.addLast(new AdapterBinding(PlainStreamWritable.class, errorSourceWriter));
    bindings.addLast(new AdapterBinding(StyledJsonConvertible.class, projectIdWriter));
    bindings.addLast(new AdapterBinding(JsonConvertible.class, errorSourceNameWriter));
    bindings.addLast(new AdapterBinding(Map.class, mapWriter));
    bindings.addLast(new AdapterBinding(Iterable.class, iterableWriter));
    bindings.addLast(new AdapterBinding(Enum.class, enumWriter));
    bindings.addLast(new AdapterBinding(Number.class, toStringWriter));
  }

  /**
   * Puts the writer under each class given; a class already present is replaced, so the later
   * register wins, and an empty type list changes nothing.
   */
  public final <T> void register(JsonValueWriter<T> writer, Class<?>... types) {
    for (Class c : types) {
      writersByClass.put(c, writer);
    }
  }

  /**
   * Writes one object member: the key, the key-value separator, then the value.
   */
  public static void writeMapEntry(String key, Object value, Appendable sb, WriteContext ctx) throws IOException {
    // A null key is written as the bare word null.
    if (key == null) {
      sb.append("null");
    } else if (!ctx.keyQuoting.mustQuote(key)) {
      sb.append(key);
    } else {
      sb.append('"');
      JsonValues.escape(key, sb, ctx);
      sb.append('"');
    }
    WriteContext.writeKeyValueSeparator(sb);
    // String values go straight to ctx.writeString; everything else, null included, is passed to
    // JsonValues.writeValue.
    if (value instanceof String) {
      ctx.writeString(sb, (String) value);
    } else {
      JsonValues.writeValue(value, sb, ctx);
    }
  }

  /**
   * Exact-class lookup table; ConcurrentHashMap rejects null keys and values, so register must not
   * receive a null writer or class.
   */
  public ConcurrentHashMap<Class<?>, JsonValueWriter<?>> writersByClass = new ConcurrentHashMap<>();

  /**
   * Ordered pairs for types matched beyond the exact class; it is public and can be appended to
   * after construction.
   */
  public LinkedList<AdapterBinding> bindings = new LinkedList<>();
}
