/*
 * A value holder pairing a label with a Boolean producer. It provides equality, hashing and a
 * debug string over both fields.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CustomVarValidator {
	
  public final String getLabel() {
    return this.label;
  }
  
  public final Function0<Boolean> getProducer() {
    Function0 p = this.producer;
    return p;
  }

  private String label;
  private Function0<Boolean> producer;
  
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CustomVarValidator)) {
      return false;
    }
    
    CustomVarValidator other = (CustomVarValidator) o;
    String b = this.label;
    String c = other.label;
    
    // Intrinsics.areEqual treats two null labels as equal.
    if (!Intrinsics.areEqual(b, c)) {
      return false;
    }
    
    Function0 p1 = this.producer;
    Function0 p2 = other.producer;
    
    // Producers are compared by reference, so equal labels with distinct producer instances are
    // unequal.
    return p1 == p2;
  }
  

  @Override
  public final int hashCode() {
    String text = this.label;
    // Unlike equals, this dereferences both fields, so a null label or producer throws
    // NullPointerException.
    int hashCode = text.hashCode() * 31;
    int hashCode2 = this.producer.hashCode();
    return hashCode + hashCode2;
  }

  @Override
  public final String toString() {
    return new StringBuilder("CustomAccessibilityAction(label=").append(label).append(", action=")
        .append(producer).append(')').toString();
  }

}
