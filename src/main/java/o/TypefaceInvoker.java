/*
 * One-argument function that casts its input to TextRequest.Result.Entry and passes it, after the
 * two stored strings, to TypefaceLoader.access$3000.
 */
package o;

class TypefaceInvoker implements SingleArgFunction {
  private final String first;
  private final String second;

  @Override
  public Object invoke(Object object) {
    return TypefaceLoader.access$3000(this.first, this.second, (TextRequest.Result.Entry) object);
  }

  public TypefaceInvoker(String first, String second) {
    super();
    this.first = first;
    this.second = second;
  }
}
