/*
 * Pairs a shared NameTable, TypeLookup and SourceOrigin with a FullName reported through the
 * abstract rotation(). FromSource derives that name from a Declarations.ClassEntry by looking up
 * the entry's name index in the NameTable, and also decodes the entry's kind and flag bits. Fixed
 * returns a FullName it was given. toString joins the runtime simple class name with rotation(),
 * so both subclasses print as "SimpleName: fullName".
 */
package common;

public abstract class Container {
   public final NameTable matrix;
   public final TypeLookup receiver;
   public final SourceOrigin origin;

   private Container(final NameTable matrix, final TypeLookup receiver, final SourceOrigin origin) {
      this.matrix = matrix;
      this.receiver = receiver;
      this.origin = origin;
   }

   /**
    * The marker byte is ignored; this public overload only forwards to the private constructor,
    * which is the one that assigns the fields.
    */
   public Container(final NameTable matrix, final TypeLookup receiver, final SourceOrigin origin, final byte marker) {
      this(matrix, receiver, origin);
   }

   public abstract FullName rotation();

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append(this.getClass().getSimpleName());
      sb.append(": ");
      sb.append((Object)this.rotation());
      return sb.toString();
   }

   public static final class FromSource extends Container {
      final Declarations.ClassEntry source;
      public final FromSource parent;
      private final boolean flag;
      public final TypeId transform;
      public final Declarations.ClassEntry.Kind sourceType;
      public final boolean valid;

      public FromSource(final Declarations.ClassEntry source, final NameTable matrix, final TypeLookup receiver, final SourceOrigin origin, final FromSource parent) {
         super(matrix, receiver, origin, (byte) 0);
         this.source = source;
         this.parent = parent;
         final int nameIndex = source.nameIndex;
         final TypeId.Factory factory = TypeId.FACTORY;
         // The TypeId is built once here from both the name and the local flag stored at the
         // entry's name index, and rotation() only consults that TypeId afterwards.
         this.transform = TypeId.Factory.create(matrix.nameAt(nameIndex), matrix.isLocalAt(nameIndex));
         Declarations.ClassEntry.Kind kind = FlagFields.KIND.decode(source.flags);
         // An undecodable kind falls back to CLASS, so sourceType is never null.
         if (kind == null) {
            kind = Declarations.ClassEntry.Kind.CLASS;
         }
         this.sourceType = kind;
         final Boolean isValid = FlagFields.VALID.isSet(source.flags);
         this.valid = isValid;
         final Boolean isFlagged = FlagFields.FLAG.isSet(source.flags);
         this.flag = isFlagged;
      }

      @Override
      public final FullName rotation() {
         return this.transform.fullName();
      }
   }

   public static final class Fixed extends Container {
      private final FullName value;

      public Fixed(final FullName value, final NameTable matrix, final TypeLookup receiver, final SourceOrigin origin) {
         super(matrix, receiver, origin, (byte) 0);
         this.value = value;
      }

      @Override
      public final FullName rotation() {
         return this.value;
      }
   }
}
