/*
 * Fixes the FieldSpecBase constructor arguments to 821, 12 and 32.
 */
package o;

public class PrimitivePolynomialSpec extends FieldSpecBase
{
     public PrimitivePolynomialSpec()
     {
          super(821, 12, 32);
     }
}
