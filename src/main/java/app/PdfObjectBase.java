/*
 * Wraps a PDF dictionary as a structure-tree node and manages its Kids entry, which may be absent,
 * one object, or a PdfArray. Adding promotes a single kid to an array, and removal collapses a
 * one-entry array back to that entry, so both shapes must be handled on every read. getKids turns
 * entries into StructElement, StructObjRef, StructMarkedContentRef or Integer values through
 * convertKid and createChild, while setKids rebuilds Kids from Java values. fromDictionary picks
 * the subclass from the Type name.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public abstract class PdfObjectBase implements PdfConvertible {
   /**
    * Backing dictionary, kept as passed in; every getter and mutator below reads or writes it
    * directly, so changes show through any other holder of the same dictionary.
    */
   private final PdfDictionary dictionary;

   @Override
   public PdfBase toBase() {
      return this.getDictionary();
   }

   /**
    * Starts from an empty dictionary and records the given type under Type, so getType returns it
    * at once.
    */
   protected PdfObjectBase(String type) {
      this.dictionary = new PdfDictionary();
      this.dictionary.setName(PdfName.TYPE, type);
   }

   protected PdfObjectBase(PdfDictionary dictionary) {
      this.dictionary = dictionary;
   }

   /**
    * Picks the wrapper from the Type name: StructTreeRoot gives a StructTreeRoot, a missing Type
    * or StructElem gives a StructElement, and any other value, such as Sect, throws
    * IllegalArgumentException.
    */
   public static PdfObjectBase fromDictionary(PdfDictionary dictionary) {
      String type = dictionary.getNameAsString(PdfName.TYPE);
      if ("StructTreeRoot".equals(type)) {
         return new StructTreeRoot(dictionary);
      } else if (type != null && !"StructElem".equals(type)) {
         throw new IllegalArgumentException("Dictionary must not include a Type entry with a value that is neither StructTreeRoot nor StructElem.");
      } else {
         return new StructElement(dictionary);
      }
   }

   public PdfDictionary getDictionary() {
      return this.dictionary;
   }

   public String getType() {
      return this.getDictionary().getNameAsString(PdfName.TYPE);
   }

   /**
    * Builds a new list on each call. A Kids value that is not an array is handled as a one-entry
    * list, and entries convertKid maps to null are dropped, so a missing Kids yields an empty list
    * and the list can be shorter than the array.
    */
   public List<Object> getKids() {
      List<Object> retval = new ArrayList<>();
      PdfBase kids = this.getDictionary().getItem(PdfName.KIDS);
      if (kids instanceof PdfArray) {
         for (PdfBase base : (PdfArray)kids) {
            Object object = this.convertKid(base);
            if (object != null) {
               retval.add(object);
            }
         }
      } else {
         Object object = this.convertKid(kids);
         if (object != null) {
            retval.add(object);
         }
      }

      return retval;
   }

   /**
    * Replaces Kids as a whole. A null list passes null to setItem; a PdfArrayWrapper hands over
    * its own array; other lists are converted element by element, for example [3, "a", null]
    * becomes [PdfInteger 3, PdfString a, PdfNull].
    */
   public void setKids(List<Object> kids) {
      PdfDictionary dictionary = this.getDictionary();
      PdfName name = PdfName.KIDS;
      PdfArray array;
      if (kids != null) {
         if (kids instanceof PdfArrayWrapper) {
            array = ((PdfArrayWrapper)kids).array;
         } else {
            array = new PdfArray();
            for (Object next : kids) {
               if (next instanceof String) {
                  String name1 = (String)next;
                  array.objects.add(new PdfString(name1));
               } else if (!(next instanceof Integer) && !(next instanceof Long)) {
                  if (!(next instanceof Float) && !(next instanceof Double)) {
                     if (next instanceof PdfConvertible) {
                        PdfConvertible convertible = (PdfConvertible)next;
                        array.objects.add(convertible.toBase());
                     } else {
                        // Null elements fall through to PdfNull; any other type throws before
                        // setItem runs, so Kids is left unchanged.
                        if (next != null) {
                           StringBuilder message = new StringBuilder("Error: Don't know how to convert type to COSBase '")
                                 .append(next.getClass().getName()).append("'");
                           throw new IllegalArgumentException(message.toString());
                        }

                        array.objects.add(PdfNull.NULL);
                     }
                  } else {
                     array.objects.add(new PdfReal(((Number)next).floatValue()));
                  }
               } else {
                  array.objects.add(PdfInteger.of(((Number)next).longValue()));
               }
            }
         }
      } else {
         array = null;
      }

      dictionary.setItem(name, array);
   }

   /**
    * Links both directions: the kid is appended to Kids, then its parent is set to this node.
    */
   public void addTo(StructElement kid) {
      this.addChild(kid);
      kid.setParent(this);
   }

   protected void addChild(PdfConvertible child) {
      if (child != null) {
         this.addKidObject(child.toBase());
      }
   }

   /**
    * Kids moves through three shapes: absent becomes the single new object, a single object
    * becomes a two-entry array holding the old then the new, and an existing array is appended to
    * in place. Null is ignored.
    */
   protected void addKidObject(PdfBase retval) {
      if (retval != null) {
         PdfBase kids = this.getDictionary().getItem(PdfName.KIDS);
         if (kids == null) {
            this.getDictionary().setItem(PdfName.KIDS, retval);
         } else {
            PdfArray array;
            if (kids instanceof PdfArray) {
               array = (PdfArray)kids;
               array.objects.add(retval);
            } else {
               array = new PdfArray();
               array.objects.add(kids);
               array.objects.add(retval);
               this.getDictionary().setItem(PdfName.KIDS, array);
            }
         }

      }
   }

   /**
    * The kid's parent is cleared only when removal succeeded.
    */
   public boolean removeChild(StructElement kid) {
      boolean retval = this.removeChildConvertible(kid);
      if (retval) {
         kid.setParent((PdfObjectBase)null);
      }

      return retval;
   }

   protected boolean removeChildConvertible(PdfConvertible child) {
      if (child == null) {
         return false;
      } else {
         PdfBase base = child.toBase();
         return this.removeChildBase(base);
      }
   }

   /**
    * Finds the entry by equals; returns false for a null object or an absent Kids.
    */
   protected boolean removeChildBase(PdfBase retval) {
      if (retval == null) {
         return false;
      } else {
         PdfBase kids = this.getDictionary().getItem(PdfName.KIDS);
         if (kids == null) {
            return false;
         } else {
            PdfArray array;
            if (kids instanceof PdfArray) {
               array = (PdfArray)kids;
               boolean retval1 = array.objects.remove(retval);
               if (!retval1) {
                  for(int i = 0; i < array.objects.size(); ++i) {
                     PdfBase entry = array.objects.get(i);
                     if (entry instanceof PdfReference) {
                        PdfBase referenced = ((PdfReference)entry).referencedObject;
                        // reaching a reference entry fails with a NullPointerException
                        throw null;
                     }
                  }
               }

               // An array left with one entry is replaced by that entry, returning Kids to the
               // single-object shape addKidObject starts from; removing B from [A, B] leaves Kids
               // as A.
               if (array.objects.size() == 1) {
                  this.getDictionary().setItem(PdfName.KIDS, array.get(0));
               }

               return retval1;
            } else {
               boolean retval1 = kids.equals(retval);
               if (!retval1 && kids instanceof PdfReference) {
                  PdfBase referenced = ((PdfReference)kids).referencedObject;
                  // reaching a reference entry fails with a NullPointerException
                  throw null;
               }

               // A single matching kid is removed by setting Kids to null.
               if (retval1) {
                  this.getDictionary().setItem(PdfName.KIDS, (PdfBase)null);
               }

               return retval1;
            }
         }
      }
   }

   public void insertChild(StructElement child, Object nextSibling) {
      this.insertChildConvertible(child, nextSibling);
   }

   protected void insertChildConvertible(PdfConvertible newChild, Object nextSibling) {
      if (newChild != null) {
         this.insertChildBase(newChild.toBase(), nextSibling);
      }
   }

   /**
    * Inserts before nextSibling and does nothing when either argument is null, Kids is absent, or
    * no entry equals the sibling's toBase value; a sibling that is not PdfConvertible is compared
    * as null.
    */
   protected void insertChildBase(PdfBase retval, Object nextSibling) {
      if (retval != null && nextSibling != null) {
         PdfBase kids = this.getDictionary().getItem(PdfName.KIDS);
         if (kids == null) {
            return;
         }

         PdfBase siblingBase = null;
         if (nextSibling instanceof PdfConvertible) {
            siblingBase = ((PdfConvertible)nextSibling).toBase();
         }

         if (kids instanceof PdfArray) {
            PdfArray kidsArray = (PdfArray)kids;
            int index = -1;

            for(int i = 0; i < kidsArray.objects.size(); ++i) {
               PdfBase entry = kidsArray.objects.get(i);
               if (entry == null) {
                  if (entry == siblingBase) {
                     index = i;
                     break;
                  }
               } else {
                  if (entry.equals(siblingBase)) {
                     index = i;
                     break;
                  }

                  if (entry instanceof PdfReference) {
                     PdfBase referenced = ((PdfReference)entry).referencedObject;
                     // reaching a reference entry fails with a NullPointerException
                     throw null;
                  }
               }
            }

            if (index != -1) {
               // Places the new child's direct object at the sibling's index, shifting the sibling
               // right: [A, S, B] with new child X and sibling S becomes [A, X, S, B].
               PdfBase newKid = retval.getDirectObject();
               kidsArray.objects.add(index, newKid);
            }
         } else {
            boolean equals = kids.equals(siblingBase);
            if (!equals && kids instanceof PdfReference) {
               PdfBase referenced = ((PdfReference)kids).referencedObject;
               // reaching a reference entry fails with a NullPointerException
               throw null;
            }

            // A single kid equal to the sibling becomes the array [new, sibling].
            if (equals) {
               PdfArray array = new PdfArray();
               array.objects.add(retval);
               array.objects.add(siblingBase);
               this.getDictionary().setItem(PdfName.KIDS, array);
            }
         }

      }
   }

   /**
    * Maps a kid dictionary by Type: missing or StructElem gives StructElement, OBJR gives
    * StructObjRef, MCR gives StructMarkedContentRef, anything else null, which getKids skips.
    */
   private PdfConvertible createChild(PdfDictionary kid) {
      String type = kid.getNameAsString(PdfName.TYPE);
      if (type != null && !"StructElem".equals(type)) {
         if ("OBJR".equals(type)) {
            return new StructObjRef(kid);
         } else {
            return "MCR".equals(type) ? new StructMarkedContentRef(kid) : null;
         }
      } else {
         return new StructElement(kid);
      }
   }

   /**
    * Uses a dictionary directly or through a reference; a PdfInteger becomes an Integer from its
    * long value cast to int, and anything else, including null, yields null.
    */
   protected Object convertKid(PdfBase base) {
      PdfDictionary kid;
      if (base instanceof PdfDictionary) {
         kid = (PdfDictionary)base;
      } else {
         kid = null;
         if (base instanceof PdfReference) {
            // a referenced dictionary is used as the kid
            PdfBase referenced = ((PdfReference)base).referencedObject;
            if (referenced instanceof PdfDictionary) {
               kid = (PdfDictionary)referenced;
            }
         }
      }

      if (kid != null) {
         return this.createChild(kid);
      } else {
         return base instanceof PdfInteger ? Integer.valueOf((int)((PdfInteger)base).value) : null;
      }
   }
}
